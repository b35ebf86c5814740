// Stand-in of Minecraft 1.20.1's net.minecraft.resources.ResourceLocation (SRG names), for running Minelta outside the game.
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String pNamespace, String pPath) {
        // Bad characters throw IllegalArgumentException here, where the game throws
        // ResourceLocationException.
        if (!pNamespace.matches("[a-z0-9_.-]*") || !pPath.matches("[a-z0-9_./-]*"))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location: " + pNamespace + ":" + pPath);
        this.namespace = pNamespace.isEmpty() ? "minecraft" : pNamespace;
        this.path = pPath;
    }

    public ResourceLocation(String pLocation) {
        this(pLocation.indexOf(':') >= 0 ? pLocation.substring(0, pLocation.indexOf(':')) : "minecraft",
                pLocation.substring(pLocation.indexOf(':') + 1));
    }

    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
}
