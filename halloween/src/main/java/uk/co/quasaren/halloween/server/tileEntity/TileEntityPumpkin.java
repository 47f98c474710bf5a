/*
 * Holds a placed pumpkin's four 16x16 carving grids and a seed counter, and moves them through
 * NBT. Saving flattens each grid to 256 ints; loading rebuilds a grid only for keys that are
 * present. The chunk data and update packet sent to clients both reuse the full save tag, and the
 * client feeds it back through load. The getters return the live arrays, so a caller that writes
 * into them changes this tile entity directly.
 */
package uk.co.quasaren.halloween.server.tileEntity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import uk.co.quasaren.halloween.main.Data;

public class TileEntityPumpkin extends TileEntity {

    /**
     * Indexed [column][row] by the carving screen; 1 marks a carved cell and 0 an uncarved one.
     */
    public int[][] side_1, side_2, side_3, side_4;
    public int seedsDropped;

    public TileEntityPumpkin(){
        side_1 = new int[16][16];
        side_2 = new int[16][16];
        side_3 = new int[16][16];
        side_4 = new int[16][16];

        // Every cell starts at 0, so a new pumpkin is uncarved on all four sides.
        for(int i = 0; i < 16; i++){
            for(int j = 0; j < 16; j++){
                side_1[i][j] = 0;
                side_2[i][j] = 0;
                side_3[i][j] = 0;
                side_4[i][j] = 0;
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74783_a("side_1", Data.to1dArray(this.side_1));
        compound.func_74783_a("side_2", Data.to1dArray(this.side_2));
        compound.func_74783_a("side_3", Data.to1dArray(this.side_3));
        compound.func_74783_a("side_4", Data.to1dArray(this.side_4));
        compound.func_74768_a("seedsDropped", seedsDropped);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Absent keys leave the current grid in place; for example, a tag holding only side_1
        // replaces just that side.
        if(compound.func_74764_b("side_1"))
            this.setSide_1(Data.to2dArray(compound.func_74759_k("side_1")));
        if(compound.func_74764_b("side_2"))
            this.setSide_2(Data.to2dArray(compound.func_74759_k("side_2")));
        if(compound.func_74764_b("side_3"))
            this.setSide_3(Data.to2dArray(compound.func_74759_k("side_3")));
        if(compound.func_74764_b("side_4"))
            this.setSide_4(Data.to2dArray(compound.func_74759_k("side_4")));
        if(compound.func_74764_b("seedsDropped"))
            this.setSeedsDropped(compound.func_74762_e("seedsDropped"));
    }

    public void setSeedsDropped(int seedsDropped){
        this.seedsDropped = seedsDropped;
    }

    public int getSeedsDropped() {
        return seedsDropped;
    }

    public int[][] getSide_1() {
        return side_1;
    }

    /**
     * Keeps the given array itself rather than a copy, so later writes to it show up here.
     */
    public void setSide_1(int[][] carving) {
        this.side_1 = carving;
    }

    public int[][] getSide_2() {
        return side_2;
    }

    public void setSide_2(int[][] carving) {
        this.side_2 = carving;
    }

    public int[][] getSide_3() {
        return side_3;
    }

    public void setSide_3(int[][] carving) {
        this.side_3 = carving;
    }

    public int[][] getSide_4() {
        return side_4;
    }

    public void setSide_4(int[][] carving) {
        this.side_4 = carving;
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // The initial chunk data for clients is the full save tag, so a newly loaded pumpkin shows
        // its carving.
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The update packet for this position carries the same full save tag.
        return new SPacketUpdateTileEntity(field_174879_c, 2, func_189515_b(new NBTTagCompound()));
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        // The client applies the packet through the normal load path, so only the keys present in
        // it replace the local values.
        func_145839_a(packet.func_148857_g());
    }
}
