/*
 * Netherite-tier sword that, used on a block matching Blocks.f_50681_, tries
 * ChristmasTreeBlock.tryPlacingTree there. Success plays bells and costs non-creative users one
 * durability, and failure plays a deny sound. A hit rings bells at one random pitch for both
 * sides. It also sets the target's m_146917_ counter and adds damage to targets for which m_6060_
 * is true. The attacker's own counter is raised in capped steps. Repairs take BARLEY_SUGAR_SHARD.
 */
package net.dorsatia.minelta.world.item.events.christmas;

import com.simibubi.create.AllSoundEvents;

import java.util.Random;

import net.dorsatia.minelta.client.sounds.MSoundEvents;
import net.dorsatia.minelta.world.item.AlmostInvincibleSword;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.level.block.events.christmas.ChristmasTreeBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

public class BarleySugarItem extends AlmostInvincibleSword {
	public BarleySugarItem(int attackDamage, float attackSpeed, Properties properties) {
		super(Tiers.NETHERITE, attackDamage, attackSpeed, properties);
	}

	@Override
	public @NotNull InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos blockpos = context.m_8083_();
		if (world.m_8055_(blockpos).m_60713_(Blocks.f_50681_)) {
			Player playerEntity = context.m_43723_();

			if (ChristmasTreeBlock.tryPlacingTree(world, blockpos)) {
				if (playerEntity != null) {
					playerEntity.m_216990_(MSoundEvents.CHRISTMAS_BELLS.get());
					playerEntity.m_216990_(SoundEvents.f_11928_);
					if (!playerEntity.m_7500_()) {
						// The callback runs if this point of damage breaks the stack, and receives
						// the hand that held it.
						playerEntity.m_21120_(context.m_43724_()).m_41622_(1, playerEntity, (entity) -> {
							entity.m_21190_(context.m_43724_());
						});
					}
				}
				return InteractionResult.SUCCESS;
			}

			else {
				if (playerEntity != null) {
					playerEntity.m_216990_(AllSoundEvents.DENY.getMainEvent());
				}
				return InteractionResult.FAIL;
			}
		}
		// Any other block passes, so other use handling can still run.
		return InteractionResult.PASS;
	}

	@Override
	public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
		// One pitch is shared so the target's and the attacker's bells sound the same.
		float pitch = new Random().nextFloat(0.9F, 1.1F);

		target.m_5496_(MSoundEvents.CHRISTMAS_BELLS.get(), 0.8F, pitch);
		attacker.m_5496_(MSoundEvents.CHRISTMAS_BELLS.get(), 0.8F, pitch);
		// Based on m_146891_ plus 350, not on the target's current counter, so repeated hits set
		// the same value rather than piling up.
		target.m_146917_(target.m_146891_() + 350);
		if (target.m_6060_()) {
			// Six extra damage from the m_269109_ source, on top of the normal hit.
			target.m_6469_(target.m_269291_().m_269109_(), 6);
		}
		// The attacker gains 40 below 200 and 10 from 200 to 299, with none from 300. For example,
		// 195 becomes 235, and 295 becomes 305.
		if (attacker.m_146888_() < 300) {
			if (attacker.m_146888_() < 200) {
				attacker.m_146917_(attacker.m_146888_() + 40);
			}
			else {
				attacker.m_146917_(attacker.m_146888_() + 10);
			}
		}
		return super.m_7579_(stack, target, attacker);
	}

	@Override
	public @NotNull Rarity m_41460_(@NotNull ItemStack stack) {
		return Rarity.RARE;
	}

	@Override
	public boolean m_6832_(@NotNull ItemStack toRepair, ItemStack repair) {
		return repair.m_150930_(MItems.BARLEY_SUGAR_SHARD.get());
	}
}
