/*
 * Holds one ModelRenderer part, configured once in the constructor, and draws it through render
 * with the value passed in.
 */
package uk.co.quasaren.halloween.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelCube extends ModelBase {
    ModelRenderer Cube;

    public ModelCube() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        
        this.Cube = new ModelRenderer(this, 0, 0);
        this.Cube.func_78789_a(0F, 0F, 0F, 16, 16, 16);
        this.Cube.func_78793_a(-8, 8, -8);
        this.Cube.func_78787_b(64, 32);
        this.Cube.field_78809_i = true;
    }

    /**
     * Passes size unchanged to that single part, so all drawing goes through Cube.
     */
    public void render(float size) {
        this.Cube.func_78785_a(size);
    }
}
