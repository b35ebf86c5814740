// Stand-in of the game's client+server (Minecraft with Forge's loader), run from a console: one world, one player, one action a line.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSourceImpl;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/** The loaded mod, one ServerLevel with a stone floor and one ServerPlayer "Dev"; {@link #run} performs one console action. */
public final class Host {
    private static final Set<String> STATE = Set.of("op", "gamemode", "sneak", "ground", "shift", "food");
    private static Host instance;
    private final ModLoader loader = new ModLoader();
    private final Map<String, Integer> particles = new LinkedHashMap<>();
    private ServerLevel level;
    private ServerPlayer player;
    private ClientLevel clientLevel;
    private LivingEntity target;
    private Screen screen;
    private BlockPos lastClicked;

    private Host() {}

    /** Loads the mod once per JVM; returns the host with a fresh world. */
    public static synchronized Host get() {
        if (instance == null) {
            Host host = new Host();
            Out.particles = host::particle;
            Out.entities = host::entityAdded;
            try {
                host.loader.load();
            } catch (Exception e) {
                throw new IllegalStateException("mod loading failed: " + e, e);
            }
            Out.take();
            instance = host;
        }
        instance.reset();
        return instance;
    }

    public void reset() {
        level = new ServerLevel();
        clientLevel = new ClientLevel();
        BlockState floor = block("minecraft:stone").m_49966_();
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) level.m_7731_(new BlockPos(x, 0, z), floor, 3);
        player = new ServerPlayer(level, UUID.randomUUID(), "Dev");
        player.m_6034_(0.5, 1, 0.5);
        player.m_6853_(true);
        player.m_36324_().m_38705_(20);
        target = null;
        screen = null;
        lastClicked = null;
        Screen.shiftDown = false;
        Out.take();
    }

    public ServerLevel level() { return level; }
    public ServerPlayer player() { return player; }

    /** Performs one console action; returns what it printed. */
    public String run(String pLine) {
        Out.take();
        particles.clear();
        AbstractContainerMenu before = player.f_36096_;
        try {
            String[] a = pLine.trim().split("\\s+");
            if (!a[0].isEmpty()) act(a);
            if (STATE.contains(a[0])) Out.line(a[0] + " " + a[1]);
        } catch (Throwable t) {
            Out.line("error: " + t);
        }
        if (player.f_36096_ != before) openScreen(player.f_36096_);
        if (!particles.isEmpty())
            Out.line("particles: " + particles.entrySet().stream().map(e -> e.getKey() + " x" + e.getValue()).collect(Collectors.joining(", ")));
        return Out.take();
    }

    public static void main(String[] args) throws Exception {
        Host host = get(); // loading printed its log already
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            host.run(line);
        }
    }

    private void act(String[] a) {
        Inventory inv = player.m_150109_();
        switch (a[0]) {
            case "op" -> player.setPermissionLevel(num(a, 1));
            case "gamemode" -> player.setCreative(switch (arg(a, 1)) {
                case "creative" -> true;
                case "survival" -> false;
                default -> throw new IllegalArgumentException("gamemode survival|creative");
            });
            case "sneak" -> player.m_20260_(on(a));
            case "ground" -> player.m_6853_(on(a));
            case "shift" -> Screen.shiftDown = on(a);
            case "food" -> player.m_36324_().m_38705_(num(a, 1));
            case "give" -> give(a);
            case "hold" -> {
                int slot = num(a, 1);
                if (slot < 0 || slot > 8) throw new IllegalArgumentException("hotbar slot 0..8");
                inv.f_35977_ = slot;
                Out.line("holding slot " + slot + ": " + str(inv.m_36056_()));
            }
            case "inv" -> {
                for (int i = 0; i < inv.m_6643_(); i++) {
                    ItemStack s = inv.m_8020_(i);
                    if (!s.m_41619_()) Out.line("slot " + i + ": " + str(s) + (s.m_41783_() == null ? "" : " " + s.m_41783_()));
                }
                if (inv.m_7983_()) Out.line("inventory empty");
            }
            case "setblock" -> setblock(a);
            case "block" -> {
                BlockPos pos = pos(a, 1);
                Out.line("block " + xyz(pos) + ": " + level.m_8055_(pos));
                BlockEntity be = level.m_7702_(pos);
                if (be != null) Out.line("data: " + be.m_187482_());
            }
            case "use" -> use();
            case "useon" -> useOn(a);
            case "break" -> breakBlock(pos(a, 1));
            case "attack" -> attack();
            case "drop" -> {
                String held = str(inv.m_36056_());
                if (inv.m_36056_().m_41619_()) Out.line("nothing to drop");
                else Out.line((player.m_182294_(true) ? "dropped " : "kept ") + held);
            }
            case "tooltip" -> tooltip();
            case "tick" -> {
                for (int i = a.length > 1 ? num(a, 1) : 1; i > 0; i--) {
                    level.tick();
                    player.m_8119_(); // effects, cooldowns, Forge's onInventoryTick of every slot, the open menu's stillValid
                }
            }
            case "put", "take" -> slot(a);
            case "close" -> {
                if (player.f_36096_ == null) Out.line("no menu open");
                else { player.m_6915_(); Out.line("menu closed"); }
            }
            case "screen" -> {
                if (screen == null) { Out.line("no screen open"); return; }
                GuiGraphics graphics = new GuiGraphics();
                // Lays the screen out for a fixed 427x240 scaled window, where the game uses the
                // real window's scaled size.
                screen.init(427, 240);
                screen.m_88315_(graphics, 0, 0, 0.0F);
                Out.line("screen " + screen.getClass().getSimpleName());
                graphics.getBlits().forEach(Out::line);
            }
            case "save" -> { level.save(); Out.line("saved"); }
            case "reload" -> { level.reload(); Out.line("reloaded"); }
            case "hopper" -> hopper(a);
            case "dispense" -> dispense(a);
            case "tabs" -> loader.printTabs(player.m_36337_()); // the operator tab shows to who can use game-master blocks
            case "quit" -> {}
            default -> Out.line("unknown action: " + a[0]);
        }
    }

    private void give(String[] a) {
        Item item = item(arg(a, 1));
        if (item == null) return;
        int count = a.length > 2 ? num(a, 2) : 1;
        ItemStack stack = new ItemStack(item, count);
        Inventory inv = player.m_150109_();
        inv.m_36054_(stack);
        int slot = 0;
        while (slot < inv.m_6643_() && inv.m_8020_(slot).m_41720_() != item) slot++;
        Out.line("gave " + id(item) + " x" + (count - stack.m_41613_()) + (slot < inv.m_6643_() ? " (slot " + slot + ")" : "")
                + (stack.m_41619_() ? "" : ", no room for " + stack.m_41613_()));
    }

    private void setblock(String[] a) {
        BlockPos pos = pos(a, 1);
        String spec = arg(a, 4);
        int bracket = spec.indexOf('[');
        Block block = block(bracket < 0 ? spec : spec.substring(0, bracket));
        if (block == null) return;
        BlockState state = block.m_49966_();
        if (bracket >= 0) {
            for (String pair : spec.substring(bracket + 1, spec.length() - 1).split(",")) {
                String[] kv = pair.split("=", 2);
                Property<?> property = block.m_49965_().m_61081_(kv[0]);
                if (property == null) { Out.line("unknown property: " + kv[0]); return; }
                BlockState changed = with(state, property, kv.length > 1 ? kv[1] : "");
                if (changed == null) { Out.line("bad value: " + pair); return; }
                state = changed;
            }
        }
        level.m_7731_(pos, state, 3);
        Out.line("set " + xyz(pos) + ": " + level.m_8055_(pos));
    }

    private static <T extends Comparable<T>> BlockState with(BlockState pState, Property<T> pProperty, String pValue) {
        Optional<T> value = pProperty.m_6215_(pValue);
        return value.isPresent() ? pState.m_61124_(pProperty, value.get()) : null;
    }

    /** Right-click in the air: Item.use, then holding the button until the item is finished (or a bow fully drawn and released). */
    private void use() {
        InteractionHand hand = InteractionHand.MAIN_HAND;
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) { Out.line("nothing in hand"); return; }
        if (player.m_36335_().m_41519_(stack.m_41720_())) { Out.line("on cooldown: " + id(stack.m_41720_())); return; }
        InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(level, player, hand);
        InteractionResult result = holder.m_19089_();
        ItemStack used = holder.m_19095_();
        Out.line("use: " + result);
        if (used != stack) player.m_21008_(hand, used);
        if (player.m_21120_(hand).m_41619_()) player.m_21008_(hand, ItemStack.f_41583_);
        int duration = used.m_41619_() ? 0 : used.m_41720_().m_8105_(used);
        if (duration <= 0 || !result.m_19077_()) return;
        if (used.m_41720_() instanceof BowItem || duration >= 72000) {
            // Passes timeLeft as duration minus 20, as if the button were held exactly 20 ticks, a
            // full bow draw; the game counts the ticks actually held and calls onUseTick on each
            // one, which is skipped here.
            used.m_41720_().m_5551_(used, level, player, duration - 20);
            Out.line("released " + str(used));
        } else {
            // Finishes at once with no onUseTick calls, where the game only finishes after the
            // full use duration has ticked by.
            ItemStack finished = used.m_41720_().m_5922_(used, level, player);
            if (finished != used) player.m_21008_(hand, finished);
            Out.line("finished: now holding " + str(player.m_21120_(hand)));
        }
    }

    /** ServerPlayerGameMode.useItemOn: the block's use first (unless sneaking with an item), then the item's useOn. */
    private void useOn(String[] a) {
        BlockPos pos = pos(a, 1);
        lastClicked = pos;
        Direction face = Direction.valueOf((a.length > 4 ? a[4] : "up").toUpperCase(Locale.ROOT));
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5 + face.m_122429_() * 0.5, pos.m_123342_() + 0.5 + face.m_122430_() * 0.5,
                pos.m_123343_() + 0.5 + face.m_122431_() * 0.5), face, pos, false);
        InteractionHand hand = InteractionHand.MAIN_HAND;
        ItemStack stack = player.m_21120_(hand);
        boolean hasItem = !player.m_21205_().m_41619_() || !player.m_21120_(InteractionHand.OFF_HAND).m_41619_();
        // Forge's RightClickBlock event and the item's onItemUseFirst, which the game runs before
        // the block's use, are not called here.
        if (!(player.m_6144_() && hasItem)) {
            InteractionResult result = level.m_8055_(pos).m_60664_(level, player, hand, hit);
            Out.line("block use: " + result);
            if (result.m_19077_()) return;
        }
        if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())) return;
        int count = stack.m_41613_();
        InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
        if (player.m_7500_()) stack.m_41764_(count);
        Out.line("item use on: " + result);
    }

    private void breakBlock(BlockPos pPos) {
        BlockState state = level.m_8055_(pPos);
        if (state.m_60795_()) { Out.line("nothing to break at " + xyz(pPos)); return; }
        // ServerPlayerGameMode.destroyBlock: the block entity as it was, the removal, then a survival player's drops
        BlockEntity blockEntity = level.m_7702_(pPos);
        // Passes willHarvest as simply not creative; the game asks canHarvestBlock, so a block
        // that needs a proper tool still drops here when broken by hand in survival.
        boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pPos, player, !player.m_7500_(), Fluids.f_76191_.m_76145_());
        // The held item's mineBlock, which the game calls to wear down the tool, is not called, so
        // tools take no damage from breaking.
        if (removed && !player.m_7500_()) state.m_60734_().m_6240_(level, player, pPos, state, blockEntity, player.m_21205_().m_41777_());
        Out.line("break " + state + ": " + (removed ? "removed" : "kept") + ", now " + level.m_8055_(pPos));
    }

    /** Player.attack on a zombie one block in front: hurt with the player's attack, then the held item's hurtEnemy. */
    private void attack() {
        if (target == null || !target.m_6084_()) {
            target = EntityType.f_20501_.m_20615_(level);
            Direction front = player.m_6350_();
            target.m_6034_(player.m_20185_() + front.m_122429_(), player.m_20186_(), player.m_20189_() + front.m_122431_());
            level.m_7967_(target);
        }
        ItemStack held = player.m_21205_();
        // Always 1 damage from a plain player source; the game's Player.attack uses the attack
        // damage attribute, enchantments, criticals, the sweep and knockback, none of which apply
        // here.
        boolean hurt = target.m_6469_(new DamageSource(new ResourceLocation("player"), "player"), 1.0F);
        if (hurt && !held.m_41619_()) held.m_41720_().m_7579_(held, target, player);
        Out.line(String.format(Locale.ROOT, "target %s: %s, health %.1f, frozen %d, on fire %s", ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_()),
                hurt ? "hurt" : "not hurt", target.m_21223_(), target.m_146888_(), target.m_6060_()));
    }

    private void tooltip() {
        ItemStack stack = player.m_21205_();
        if (stack.m_41619_()) { Out.line("nothing in hand"); return; }
        // ItemStack.getTooltipLines: the name, then Item.appendHoverText (a BlockItem adds its block's appendHoverText)
        List<Component> lines = stack.m_41651_(player, TooltipFlag.f_256752_);
        for (Component line : lines) Out.line("tooltip: " + line.getString());
    }

    /** A click on a slot of the open menu: put the held stack in (if it may go there) or take the slot's stack into the inventory. */
    private void slot(String[] a) {
        AbstractContainerMenu menu = player.f_36096_;
        if (menu == null) { Out.line("no menu open"); return; }
        int index = num(a, 1);
        if (index < 0 || index >= menu.f_38839_.size()) { Out.line("no slot " + index); return; }
        Slot slot = menu.m_38853_(index);
        Inventory inv = player.m_150109_();
        if (a[0].equals("put")) {
            ItemStack held = inv.m_36056_();
            if (held.m_41619_()) { Out.line("nothing in hand"); return; }
            if (!slot.m_5857_(held)) { Out.line("cannot place " + str(held) + " in slot " + index); return; }
            String what = id(held.m_41720_());
            int count = held.m_41613_();
            // The held hotbar stack goes straight into the slot; in the game a click works with
            // the stack on the cursor through AbstractContainerMenu.clicked.
            ItemStack rest = slot.m_150659_(held);
            inv.m_6836_(inv.f_35977_, rest);
            Out.line("put " + what + " x" + (count - rest.m_41613_()) + " in slot " + index);
        } else {
            if (!slot.m_6657_()) { Out.line("slot " + index + " is empty"); return; }
            ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
            String what = str(taken);
            // The taken stack goes into the inventory, where a real click would put it on the
            // cursor; whatever does not fit is put back into the slot.
            inv.m_36054_(taken);
            if (!taken.m_41619_()) slot.m_5852_(taken);
            Out.line("took " + what + " from slot " + index + (taken.m_41619_() ? "" : ", no room for " + taken.m_41613_()));
        }
    }

    /** A hopper or pipe on the block entity's ITEM_HANDLER capability. */
    private void hopper(String[] a) {
        BlockPos pos = pos(a, 1);
        BlockEntity be = level.m_7702_(pos);
        // Always asks for the UP side; a real hopper asks for the side it touches, for example
        // DOWN when it pulls from the block above it.
        Optional<IItemHandler> handler = be == null ? Optional.empty() : be.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve();
        if (handler.isEmpty()) { Out.line("no item handler at " + xyz(pos)); return; }
        int slot = num(a, 5);
        if (arg(a, 4).equals("in")) {
            Item item = item(arg(a, 6));
            if (item == null) return;
            int count = num(a, 7);
            ItemStack rest = handler.get().insertItem(slot, new ItemStack(item, count), false);
            Out.line("inserted " + id(item) + " x" + (count - rest.m_41613_()) + " in slot " + slot + (rest.m_41619_() ? "" : ", rejected x" + rest.m_41613_()));
        } else if (a[4].equals("out")) {
            ItemStack out = handler.get().extractItem(slot, num(a, 6), false);
            Out.line(out.m_41619_() ? "extracted nothing from slot " + slot : "extracted " + str(out) + " from slot " + slot);
        } else throw new IllegalArgumentException("hopper X Y Z in SLOT ITEM COUNT | out SLOT COUNT");
    }

    /** A dispenser at 0 1 3 facing north fires the item with its registered behaviour. */
    private void dispense(String[] a) {
        Item item = item(arg(a, 1));
        if (item == null) return;
        BlockPos pos = new BlockPos(0, 1, 3);
        level.m_7731_(pos, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.NORTH), 3);
        ItemStack rest = DispenserBlock.getBehavior(item).m_6115_(new BlockSourceImpl(level, pos), new ItemStack(item));
        Out.line("dispensed " + id(item) + (rest.m_41619_() ? "" : ", left " + str(rest)));
    }

    private void openScreen(AbstractContainerMenu pMenu) {
        screen = null;
        if (pMenu == null) return;
        try {
            MenuScreens.ScreenConstructor constructor = MenuScreens.getConstructor(pMenu.m_6772_());
            if (constructor == null) return;
            BlockEntity clicked = lastClicked == null ? null : level.m_7702_(lastClicked);
            // The game sends the title along with the open-screen packet; here it comes from the
            // last block clicked with useon if that block entity is a MenuProvider, and is empty
            // otherwise.
            Component title = clicked instanceof MenuProvider provider ? provider.m_5446_() : Component.m_237113_("");
            screen = (Screen) constructor.create(pMenu, player.m_150109_(), title);
            Out.line("screen opened: " + screen.getClass().getSimpleName());
        } catch (Throwable t) {
            Out.line("error: " + t);
        }
    }

    /** Out.particles: the client makes the particle through its provider; counted per type for the action. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void particle(ParticleOptions pOptions) {
        String id = pOptions.getClass().getSimpleName();
        if (pOptions instanceof ParticleType<?> type) {
            id = String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(type));
            ParticleProvider provider = loader.particleProviders.get(type);
            try {
                // Every particle is made at 0 0 0 with no motion, whatever position and speed were
                // passed to Out.particle.
                if (provider != null) provider.m_6966_(pOptions, clientLevel, 0, 0, 0, 0, 0, 0);
            } catch (Throwable t) {
                Out.line("error: " + t);
            }
        }
        particles.merge(id, 1, Integer::sum);
    }

    /** Out.entities: the entity as the client gets it, with its renderer's texture. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void entityAdded(Entity pEntity) {
        StringBuilder line = new StringBuilder(String.format(Locale.ROOT, "entity added: %s at %.2f %.2f %.2f",
                ForgeRegistries.ENTITY_TYPES.getKey(pEntity.m_6095_()), pEntity.m_20185_(), pEntity.m_20186_(), pEntity.m_20189_()));
        if (pEntity instanceof ItemEntity item)
            line.append(" item ").append(str(item.m_32055_())).append(" lifespan ").append(item.lifespan);
        EntityRendererProvider provider = loader.renderers.get(pEntity.m_6095_());
        try {
            if (provider != null) line.append(" texture ").append(((EntityRenderer) provider.create(new EntityRendererProvider.Context())).m_5478_(pEntity));
        } catch (Throwable t) {
            line.append(" error: ").append(t);
        }
        Out.line(line.toString());
    }

    private static Item item(String pId) {
        ResourceLocation id = location(pId);
        if (id != null && ForgeRegistries.ITEMS.containsKey(id)) return ForgeRegistries.ITEMS.getValue(id);
        Out.line("unknown item: " + pId);
        return null;
    }

    private static Block block(String pId) {
        ResourceLocation id = location(pId);
        if (id != null && ForgeRegistries.BLOCKS.containsKey(id)) return ForgeRegistries.BLOCKS.getValue(id);
        Out.line("unknown block: " + pId);
        return null;
    }

    private static ResourceLocation location(String pId) {
        try { return new ResourceLocation(pId); } catch (RuntimeException e) { return null; }
    }

    private static String id(Item pItem) { return String.valueOf(ForgeRegistries.ITEMS.getKey(pItem)); }
    private static String str(ItemStack pStack) { return pStack.m_41619_() ? "nothing" : id(pStack.m_41720_()) + " x" + pStack.m_41613_(); }
    private static String xyz(BlockPos pPos) { return pPos.m_123341_() + " " + pPos.m_123342_() + " " + pPos.m_123343_(); }
    private static BlockPos pos(String[] a, int i) { return new BlockPos(num(a, i), num(a, i + 1), num(a, i + 2)); }

    private static String arg(String[] a, int i) {
        if (i >= a.length) throw new IllegalArgumentException("missing argument " + i + " of " + a[0]);
        return a[i];
    }

    private static int num(String[] a, int i) { return Integer.parseInt(arg(a, i)); }

    private static boolean on(String[] a) {
        if (a.length < 2 || !(a[1].equals("on") || a[1].equals("off"))) throw new IllegalArgumentException(a[0] + " on|off");
        return a[1].equals("on");
    }
}
