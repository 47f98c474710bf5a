/*
 * Client screen for carving a pumpkin's four 16x16 faces. The constructor copies the face grids of
 * a tile entity into a private copy. While the screen draws, the left mouse button sets the
 * hovered cell to 1 and the right button sets it to 0. Each tick advances a spin animation of the
 * copy and turns the mouse position into coordinates relative to the grid, which the draw method
 * uses to find the hovered cell. Buttons switch faces, clear the shown face, toggle light, or send
 * the shown face to the server and close.
 */
package uk.co.quasaren.halloween.client.gui;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import uk.co.quasaren.halloween.main.Data;
import uk.co.quasaren.halloween.main.Graphics;
import uk.co.quasaren.halloween.main.PumpkinMod;
import uk.co.quasaren.halloween.main.Utils;
import uk.co.quasaren.halloween.server.network.PacketHandler;
import uk.co.quasaren.halloween.server.network.Packet_UpdateFace;
import uk.co.quasaren.halloween.server.network.Packet_UpdateLight;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class GuiCarvablePumpkin extends GuiScreen {

	/**
	 * Starts at -100 so no cell passes the hover test until the first tick computes a real
	 * position.
	 */
	public int mouseX = -100, mouseY = -100;
	/**
	 * Spin angle in degrees for the preview: it falls by 2 per tick for "Rotate >" and rises by 2
	 * for "Rotate <", and the spin stops at a multiple of 90.
	 */
	float rotation;
	boolean rotatingForward, rotatingBackward;
	/**
	 * Aliases the copy's face array chosen by currentSide, so writes through it edit the copy
	 * directly.
	 */
	public int[][] current;
	/**
	 * Range 0..3, mapped to Front, Right, Back and Left and to getSide_1..getSide_4; the rotate
	 * buttons wrap it at both ends.
	 */
	public int currentSide;
	public boolean pumpkinLight;	
	public TileEntityPumpkin pumpkin;
	public BlockPos teBlockPos;
	
	/**
	 * Copies each face cell by cell into new arrays, so painting here writes into those arrays and
	 * not into the arrays the passed tile entity returns.
	 */
	public GuiCarvablePumpkin(TileEntityPumpkin pumpkin) {
		this.pumpkinLight = pumpkin.func_145838_q() == PumpkinMod.pumpkinLit;
		this.pumpkin = new TileEntityPumpkin();
		int[][] side1 = new int[16][16];
		for(int i = 0; i < 16; i++)
			for(int j = 0; j < 16; j++) side1[i][j] = pumpkin.getSide_1()[i][j];
		int[][] side2 = new int[16][16];
		for(int i = 0; i < 16; i++)
			for(int j = 0; j < 16; j++) side2[i][j] = pumpkin.getSide_2()[i][j];
		int[][] side3 = new int[16][16];
		for(int i = 0; i < 16; i++)
			for(int j = 0; j < 16; j++) side3[i][j] = pumpkin.getSide_3()[i][j];
		int[][] side4 = new int[16][16];
		for(int i = 0; i < 16; i++)
			for(int j = 0; j < 16; j++) side4[i][j] = pumpkin.getSide_4()[i][j];
		this.pumpkin.setSide_1(side1);
		this.pumpkin.setSide_2(side2);
		this.pumpkin.setSide_3(side3);
		this.pumpkin.setSide_4(side4);
		// The copy gets a fixed position of its own; the real block position is kept in teBlockPos
		// for packets.
		this.pumpkin.func_174878_a(new BlockPos(0, -1, 0));
		this.pumpkin.func_145834_a(Minecraft.func_71410_x().field_71441_e);
		this.teBlockPos = pumpkin.func_174877_v();
		current = this.pumpkin.getSide_1();
	}
	
	@Override
	public void func_73866_w_() {
		field_146292_n.clear();
		// The tick method reaches the rotate buttons by list index 2 and 3, so their place in this
		// list must stay; the click handler goes by id, which is why Light (5) can sit above
		// Cancel (4).
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 + 64, field_146295_m / 2 - 80, 96, 20, "Save Side"));  //Save
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 64, field_146295_m / 2 - 56, 96, 20, "Clear Side"));  //Clear
		field_146292_n.add(new GuiButton(2, field_146294_l / 2 + 64, field_146295_m / 2 - 32, 96, 20, "Rotate >"));
		field_146292_n.add(new GuiButton(3, field_146294_l / 2 + 64, field_146295_m / 2 - 8, 96, 20, "Rotate <"));
		field_146292_n.add(new GuiButton(5, field_146294_l / 2 + 64, field_146295_m / 2 + 16, 96, 20, "Light"));
		field_146292_n.add(new GuiButton(4, field_146294_l / 2 + 64, field_146295_m / 2 + 40, 96, 20, "Cancel"));
		super.func_73866_w_();
	}
	
	@Override
	public boolean func_73868_f() {
		return false;
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		func_146276_q_();
		
		int[][] currentSidePumpkin;
		// Normally picks the same array as current, so both writes below hit one array; unknown
		// values fall back to side 1.
		switch(currentSide) {
			case 0:
				currentSidePumpkin = pumpkin.getSide_1();
				break;
			case 1:
				currentSidePumpkin = pumpkin.getSide_2();
				break;
			case 2:
				currentSidePumpkin = pumpkin.getSide_3();
				break;
			case 3:
				currentSidePumpkin = pumpkin.getSide_4();
				break;
			default:
				currentSidePumpkin = pumpkin.getSide_1();
				break;
		}
		
		Graphics.draw(new ResourceLocation("carvablepumpkins:textures/blocks/pumpkin.png"),field_146294_l / 2 - 160, field_146295_m / 2 - 80, 160, 160, 0);	
		
		// Each cell is 10 px, so 16 cells span the 160 px texture drawn above; cell (3,5) starts
		// at xPos+30, yPos+50.
		int xPos = field_146294_l / 2 - 160, yPos = field_146295_m / 2 - 80;
		for(int i = 0; i < 16; i++) {
			for(int j = 0; j < 16; j++) {
				Color col;
				// Carved cells (1) are shaded darker, at alpha 0.9 instead of 0.4.
				if(current[i][j] == 1) {
					col = new Color(0, 0, 0, 0.9f);
				}else{
					col = new Color(0, 0, 0, 0.4f);
				}
				Graphics.FillRect(xPos + i * 10, yPos + j * 10, 10, 10, 0, col);
				
				// mouseX and mouseY are already relative to the grid, so cell i covers 10*i to
				// 10*i+9; mouseX 37 gives i = 3.
				if(mouseX >= i * 10 && mouseX < i * 10 + 10 && mouseY >= j * 10 && mouseY <  j * 10 + 10) {
					Color col2 = new Color(1, 0, 0, 0.4f);
					Graphics.FillRect(xPos + i * 10, yPos + j * 10, 10, 10, 0, col2);
					// Painting is locked while the preview spins.
					if(!this.rotatingForward && !this.rotatingBackward) {
						if(Mouse.isButtonDown(0)) {
							current[i][j] = 1;
							currentSidePumpkin[i][j] = 1;
						}
						if(Mouse.isButtonDown(1)) {
							current[i][j] = 0;
							currentSidePumpkin[i][j] = 0;
						}
					}
				}
			}
		}
		
		String s;
		switch(currentSide) {
			case 0:
				s = "Front";
				break;
			case 1:
				s = "Right";
				break;
			case 2:
				s = "Back";
				break;
			case 3:
				s = "Left";
				break;
			default:
				s = "MISSINGNO";
				break;
		}
		
		func_73732_a(field_146289_q, "Current side: " + s, field_146294_l / 2 + 112, field_146295_m / 2 + 68, -1);
		func_73732_a(field_146289_q, (this.currentSide + 1) + "/4", field_146294_l / 2 + 112, field_146295_m / 2 + 80, -1);
		
		// The 3D preview of the copy is drawn only during a spin.
		if(this.rotatingForward || this.rotatingBackward) {
			GL11.glPushMatrix();
			Utils.drawTileEntityToGui(pumpkin, field_146294_l / 2 - 160, field_146295_m / 2 + 80, 160, rotation);	
			GL11.glPopMatrix();
		}
		
		super.func_73863_a(x, y, partialTicks);
	}
	
	@Override
	public void func_73876_c() {
		// The button nudges rotation off a multiple of 90 first, so the spin does not stop at
		// once; from -2 in steps of 2 it reaches exactly -90 after 44 ticks. The rotate buttons
		// stay disabled until then.
		if(this.rotatingForward) {
			if(rotation % 90 == 0) {
				this.rotatingForward = false;
				this.field_146292_n.get(2).field_146124_l = true;
				this.field_146292_n.get(3).field_146124_l = true;
			}else{
				this.field_146292_n.get(2).field_146124_l = false;
				this.field_146292_n.get(3).field_146124_l = false;
				rotation -= 2f;
			}
		}
		if(this.rotatingBackward) {
			if(rotation % 90 == 0) {
				this.rotatingBackward = false;
				this.field_146292_n.get(2).field_146124_l = true;
				this.field_146292_n.get(3).field_146124_l = true;
			}else{
				this.field_146292_n.get(2).field_146124_l = false;
				this.field_146292_n.get(3).field_146124_l = false;
				rotation += 2f;		
			}
		}
		// Mouse position in GUI coordinates, relative to the top-left corner of the carving grid
		mouseX = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c - (this.field_146294_l / 2 - 160);
        // LWJGL counts Y from the bottom of the window, so the scaled value is flipped; the -1
        // maps the top pixel row to 0.
        mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1 - (this.field_146295_m / 2 - 80);
		super.func_73876_c();
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		super.func_146284_a(button);
		
		// Only the shown face and its index are sent, flattened by Data.to1dArray; the other
		// faces' edits are dropped when the screen closes.
		if(button.field_146127_k == 0) {		
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateFace(teBlockPos.func_177958_n(), teBlockPos.func_177956_o(), teBlockPos.func_177952_p(), this.currentSide, Data.to1dArray(this.current)));
			field_146297_k.func_147108_a(null);
		}
		if(button.field_146127_k == 1) {
			// Zeroes the copy's face in place; nothing reaches the server until Save.
			this.resetArray(this.current);
		}
		if(button.field_146127_k == 2) {
			// Sets rotation off the multiple of 90 so the tick animation starts, then steps the
			// side forward, wrapping 3 to 0, and repoints current.
			rotation -= 2f;
			this.rotatingForward = true;
			this.rotatingBackward = false;
			currentSide++;
			if(currentSide == 4) currentSide = 0;
			switch(currentSide) {
				case 0:
					current = pumpkin.getSide_1();
					break;
				case 1:
					current = pumpkin.getSide_2();
					break;
				case 2:
					current = pumpkin.getSide_3();
					break;
				case 3:
					current = pumpkin.getSide_4();
					break;
				default:
					current = pumpkin.getSide_1();
					break;
			}
		}
		if(button.field_146127_k == 3) {
			// Mirror of the forward case, wrapping 0 to 3.
			rotation += 2f;
			this.rotatingForward = false;
			this.rotatingBackward = true;
			currentSide--;
			if(currentSide == -1) currentSide = 3;
			switch(currentSide) {
				case 0:
					current = pumpkin.getSide_1();
					break;
				case 1:
					current = pumpkin.getSide_2();
					break;
				case 2:
					current = pumpkin.getSide_3();
					break;
				case 3:
					current = pumpkin.getSide_4();
					break;
				default:
					current = pumpkin.getSide_1();
					break;
			}
		}
		if(button.field_146127_k == 4) field_146297_k.func_147108_a(null);
		if(button.field_146127_k == 5) {
			// Flips only the local flag; the packet carries just the position, not the new state.
			pumpkinLight = !pumpkinLight;
			PacketHandler.INSTANCE.sendToServer(new Packet_UpdateLight(this.teBlockPos));
		}
	}
	
	/**
	 * Expects at least 16 rows of 16 cells.
	 */
	public void resetArray(int[][] array) {
		for(int i = 0; i < 16; i++) {
			for(int j = 0; j < 16; j++) {
				array[i][j] = 0;
			}
		}
	}
}
