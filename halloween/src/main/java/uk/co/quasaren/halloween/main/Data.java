package uk.co.quasaren.halloween.main;

/**
 * Carving grids are 16x16 and travel as 256 ints: cell [i][j] is entry i * 16 + j.
 */
public class Data
{
    public static int[] to1dArray(int[][] grid)
    {
        int[] flat = new int[256];
        for(int i = 0; i < 16; i++)
            for(int j = 0; j < 16; j++) flat[i * 16 + j] = grid[i][j];
        return flat;
    }

    public static int[][] to2dArray(int[] flat)
    {
        int[][] grid = new int[16][16];
        for(int i = 0; i < 16; i++)
            for(int j = 0; j < 16; j++) grid[i][j] = flat[i * 16 + j];
        return grid;
    }
}
