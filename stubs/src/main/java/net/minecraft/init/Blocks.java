// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    /** Air: what a world holds where nothing was set. */
    public static final Block field_150350_a = new Block(Material.field_151579_a) {
    };
}
