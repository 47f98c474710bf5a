/*
 * Re-sends a block's current state by calling markAndNotifyBlock with identical old and new
 * states.
 */
package uk.co.quasaren.halloween.main;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldUtils
{
    public static void markBlockForUpdate(World world, BlockPos pos)
    {
        world.markAndNotifyBlock(pos, world.func_175726_f(pos), world.func_180495_p(pos), world.func_180495_p(pos), 1);
    }
}
