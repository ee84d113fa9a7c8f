/*
 * Gives three of the addon's entity types a renderer during client startup. Each uses
 * ThrownItemRenderer, which draws the entity as its item sprite facing the camera, the way thrown
 * items are drawn.
 */
package net.mcreator.miraculermonarchaddon.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiraculerMonarchAddonModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is valid here because entity types are registered before renderers are requested.
		// An entity type with no entry here has no renderer.
		event.registerEntityRenderer(MiraculerMonarchAddonModEntities.SPINNING_TOP.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MiraculerMonarchAddonModEntities.TURTLE_SHIELD_SHELL_TER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MiraculerMonarchAddonModEntities.YOYO.get(), ThrownItemRenderer::new);
	}
}
