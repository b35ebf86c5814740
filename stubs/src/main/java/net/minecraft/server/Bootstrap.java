// Stand-in of Minecraft 1.20.1's net.minecraft.server.Bootstrap (SRG names): fills the registries with vanilla and other-mod content, for running Minelta outside the game.
package net.minecraft.server;

public class Bootstrap {
    private static volatile boolean isBootstrapped;
    /** Classes whose static initialisers register content (vanilla first, then the stand-ins of other mods). */
    private static final String[] CONTENT = {
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.item.CreativeModeTabs",
            "com.simibubi.create.AllItems", "com.simibubi.create.AllSoundEvents",
            "vectorwing.farmersdelight.common.registry.ModItems", "umpaz.nethersdelight.common.registry.NDItems",
            "vazkii.botania.common.item.BotaniaItems", "vazkii.botania.common.handler.BotaniaSounds",
            "mekanism.common.registries.MekanismBlocks", "earth.terrarium.adastra.common.registry.ModItems",
            "net.mehvahdjukaar.supplementaries.reg.ModRegistry", "com.jaquadro.minecraft.storagedrawers.core.ModItems"};

    public static synchronized void m_135870_() {
        if (isBootstrapped) return;
        isBootstrapped = true;
        for (String name : CONTENT) {
            try {
                Class.forName(name, true, Bootstrap.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Missing content class " + name, e);
            }
        }
    }
}
