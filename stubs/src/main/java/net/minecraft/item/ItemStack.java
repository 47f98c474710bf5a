/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds item, size and tag; the game's stack also keeps damage.
 */
public class ItemStack
{
    public int field_77994_a;
    private final Item item;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int size)
    {
        this.item = item;
        this.field_77994_a = size;
    }

    public Item func_77973_b() { return item; }

    public NBTTagCompound func_77978_p() { return tag; }

    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    @Override
    public String toString() { return item.getRegistryName() + " x" + field_77994_a + (tag == null ? "" : " tag " + tag); }
}
