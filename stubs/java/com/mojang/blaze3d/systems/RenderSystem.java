// Stand-in for Minecraft's renderer (stubs/): nothing is drawn; a texture set for drawing is looked up on the classpath, and
// reported when it is missing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		boolean found = RenderSystem.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
		System.out.println("[texture] " + texture + (found ? " found" : " missing"));
	}
}
