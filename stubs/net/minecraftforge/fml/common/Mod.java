// Stand-in for Forge: not the real loader.
package net.minecraftforge.fml.common;

/**
 * Class retention here; Forge's is runtime.
 */
public @interface Mod {
    String value();
}
