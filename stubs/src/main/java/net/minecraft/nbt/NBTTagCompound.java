/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound
{
    public final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    public void func_74783_a(String key, int[] value) { tags.put(key, value); }

    /** An empty array when the key holds no int array. */
    public int[] func_74759_k(String key)
    {
        Object value = tags.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    /** 0 when the key holds no int. */
    public int func_74762_e(String key)
    {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    /** Int arrays are shown by their length and how many entries are not 0. */
    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : tags.entrySet())
        {
            Object value = entry.getValue();
            if (value instanceof int[])
            {
                int set = 0;
                for (int i : (int[]) value)
                    set += i != 0 ? 1 : 0;
                value = "[" + ((int[]) value).length + " ints, " + set + " not 0]";
            }
            text.append(text.length() > 1 ? ", " : "").append(entry.getKey()).append('=').append(value);
        }
        return text.append('}').toString();
    }
}
