/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

/** What blocks and items share: a registry name, whose bare form takes the loading mod's id. */
public abstract class RegistryEntry
{
    public static String activeDomain = "minecraft";
    private ResourceLocation registryName;

    public void setRegistryName(String name) { setRegistryName(new ResourceLocation(name.contains(":") ? name : activeDomain + ":" + name)); }

    public void setRegistryName(ResourceLocation name) { this.registryName = name; }

    public ResourceLocation getRegistryName() { return registryName; }
}
