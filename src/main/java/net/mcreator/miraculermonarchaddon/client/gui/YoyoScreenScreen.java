/*
 * Draws the client-side screen for YoyoScreenMenu: one large background texture with no labels,
 * and Escape closes the container. The menu supplies the world, position and player. The screen
 * turns a keyboard setting on when it opens and back off when it is removed.
 */
package net.mcreator.miraculermonarchaddon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.miraculermonarchaddon.world.inventory.YoyoScreenMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class YoyoScreenScreen extends AbstractContainerScreen<YoyoScreenMenu> {
	/**
	 * This is the same map object the menu holds, not a copy, so entries written through either
	 * class are seen by both.
	 */
	private final static HashMap<String, Object> guistate = YoyoScreenMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public YoyoScreenScreen(YoyoScreenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent class centres this 176 by 166 area on screen to compute f_97735_ and
		// f_97736_, the origin the background is drawn from.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("miraculer_monarch_addon:textures/screens/yoyomenu2.png"));
		// The whole 255 by 408 texture is drawn once at full size, starting 23 pixels left of and
		// 87 pixels above the origin. It therefore extends well beyond the 176 by 166 area set in
		// the constructor.
		m_93133_(ms, this.f_97735_ - 23, this.f_97736_ - 87, 0, 0, 255, 408, 255, 408);

		// Blending was turned on only for this draw and is switched off again, so later rendering
		// is unaffected.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true keeps the key from reaching the parent handler, so the container is
			// closed only through this call.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The setting switched on here is switched back off in m_7379_ when the screen is removed,
		// so the two overrides must stay in step. One without the other leaves the keyboard
		// handler in the wrong state after the screen closes.
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
