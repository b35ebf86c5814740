// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTabs (SRG names; the tabs Minelta names), for running Minelta outside the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256837_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("op_blocks"));

    static {
        ForgeRegistries.byKey(Registries.f_279569_).register(f_256837_.m_135782_(), CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup.op")).m_257737_(() -> new ItemStack(Items.f_41852_)).m_257652_());
    }
}
