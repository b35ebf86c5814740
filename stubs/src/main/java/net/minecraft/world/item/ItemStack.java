// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.ItemStack (SRG names, with Forge's stack hooks), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(@Nullable ItemLike pItem) {
        this(pItem, 1);
    }

    public ItemStack(@Nullable ItemLike pItem, int pCount) {
        this(pItem, pCount, null);
    }

    public ItemStack(@Nullable ItemLike pItem, int pCount, @Nullable CompoundTag pTag) {
        this.item = pItem == null ? null : pItem.m_5456_();
        this.count = pCount;
        this.tag = pTag;
    }

    /** of: reads a stack written by save ("id", "Count", "tag"). */
    public static ItemStack m_41712_(CompoundTag pTag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(pTag.m_128461_("id")));
        if (item == null) return f_41583_;
        return new ItemStack(item, pTag.m_128445_("Count"), pTag.m_128441_("tag") ? pTag.m_128469_("tag").m_6426_() : null);
    }

    public CompoundTag m_41739_(CompoundTag pTag) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        pTag.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        pTag.m_128344_("Count", (byte) count);
        if (tag != null) pTag.m_128365_("tag", tag.m_6426_());
        return pTag;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int pCount) { this.count = pCount; }
    public void m_41769_(int pIncrement) { m_41764_(count + pIncrement); }
    public void m_41774_(int pDecrement) { m_41769_(-pDecrement); }
    public int m_41741_() { return m_41720_().getMaxStackSize(this); }
    public boolean m_150930_(Item pItem) { return m_41720_() == pItem; }
    public boolean m_204117_(TagKey<Item> pTag) { return pTag.contains(m_41720_()); }
    public Rarity m_41791_() { return m_41720_().m_41460_(this); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        return new ItemStack(item, count, tag == null ? null : tag.m_6426_());
    }

    @Nullable public CompoundTag m_41783_() { return tag; }
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public boolean m_41763_() { return !m_41619_() && m_41720_().isDamageable(this); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int pDamage) { m_41784_().m_128405_("Damage", Math.max(0, pDamage)); }
    public int m_41776_() { return m_41720_().getMaxDamage(this); }

    /** hurtAndBreak: damages a damageable stack (not for creative players); at max damage it breaks: callback, shrink, damage reset. */
    public <T extends LivingEntity> void m_41622_(int pAmount, T pEntity, Consumer<T> pOnBroken) {
        if (pEntity.m_9236_().f_46443_ || pEntity instanceof Player p && p.m_150110_().f_35937_ || !m_41763_()) return;
        // Unlike Minecraft, Unbreaking does not reduce the amount, and breaking awards no
        // item-broken stat.
        int damage = m_41773_() + pAmount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            pOnBroken.accept(pEntity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public Component m_41786_() {
        // Ignores any custom name in the stack's display tag, which Minecraft's getHoverName
        // returns first.
        return m_41720_().m_7626_(this);
    }

    /** getTooltipLines: the name in the rarity colour, then the item's hover text. */
    public List<Component> m_41651_(@Nullable Player pPlayer, TooltipFlag pFlag) {
        List<Component> lines = new ArrayList<>();
        // Minecraft also adds enchantment, attribute-modifier and other lines here, and italicises
        // custom names. None of these appear in this stub.
        lines.add(Component.m_237113_("").m_7220_(m_41786_()).m_130940_(m_41791_().color));
        m_41720_().m_7373_(this, pPlayer == null ? null : pPlayer.m_9236_(), lines, pFlag);
        return lines;
    }

    public static boolean m_41728_(ItemStack pStack, ItemStack pOther) {
        if (!pStack.m_150930_(pOther.m_41720_())) return false;
        return pStack.m_41619_() && pOther.m_41619_() || Objects.equals(pStack.tag, pOther.tag);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
