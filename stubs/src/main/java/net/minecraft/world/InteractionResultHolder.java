// Stand-in of Minecraft 1.20.1's net.minecraft.world.InteractionResultHolder (SRG names), for running Minelta outside the game.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult pResult, T pObject) {
        this.result = pResult;
        this.object = pObject;
    }

    public InteractionResult m_19089_() { return result; }
    public T m_19095_() { return object; }
    public static <T> InteractionResultHolder<T> m_19090_(T pObject) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, pObject); }
    public static <T> InteractionResultHolder<T> m_19096_(T pObject) { return new InteractionResultHolder<>(InteractionResult.CONSUME, pObject); }
    public static <T> InteractionResultHolder<T> m_19098_(T pObject) { return new InteractionResultHolder<>(InteractionResult.PASS, pObject); }
    public static <T> InteractionResultHolder<T> m_19100_(T pObject) { return new InteractionResultHolder<>(InteractionResult.FAIL, pObject); }
}
