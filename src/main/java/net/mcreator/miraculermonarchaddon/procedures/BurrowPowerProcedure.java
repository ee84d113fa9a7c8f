/*
 * Right-clicking a block while carrying the monarch chestplate, with RabbitActive set, places a
 * burrow block one step from the player toward the clicked face and then moves it through a timed
 * lifecycle. The event handler filters to one hand and forwards to the private execute, which the
 * public overload also reaches with a null event. Each of the six face branches writes the target
 * coordinates into the world's shared MapVariables, builds a block position from them and places
 * opening_burrow. It then queues nested server work that swaps in normal_burrow, then
 * closing_burrow and finally air at that same position. Each later step is queued only from inside
 * the step before it, so the three delays add up rather than running side by side.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the Forge event bus, so the static onRightClickBlock is
 * found and called without any manual registration.
 */
@Mod.EventBusSubscriber
public class BurrowPowerProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The right-click event can fire once per hand for a single click. Going on only when the
		// event's hand matches the hand the entity reports keeps the burrow from being placed
		// twice for one click.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked face may be null here; execute checks for that and returns before touching
		// the world.
		execute(event, event.getLevel(), event.getFace(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event at hand. It runs the same logic as the event
	 * path, passing a null event.
	 */
	public static void execute(LevelAccessor world, Direction face, Entity entity) {
		execute(null, world, face, entity);
	}

	/**
	 * Every decision below depends on world, face and entity. Any early return leaves both the
	 * world and the shared variables untouched.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Direction face, Entity entity) {
		// A null face or a null entity ends the call before any shared variable is written or any
		// block is placed.
		if (face == null || entity == null)
			return;
		// Only Players can pass. For any other entity the pattern match fails and the ternary
		// yields false. The chestplate stack is looked up in the registry and built anew on every
		// click.
		if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) : false)) {
			// The face picks an offset from the entity's own coordinates, never from the clicked
			// block's position. UP is Y plus one, DOWN is Y minus one, NORTH is Z minus one, SOUTH
			// is Z plus one, WEST is X minus one and EAST is X plus one.
			if (face == Direction.UP) {
				// If the capability is absent, a freshly built PlayerVariables is read instead, so
				// the check never dereferences null. What its RabbitActive holds then depends on
				// that class's defaults.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive == true) {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX = entity.m_20185_();
					// Each coordinate is written and synced separately, and MapVariables is
					// fetched again for every access. All three fields are set before the position
					// is read back below.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// UP keeps the entity's X and Z and places the burrow one block above its Y.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY = entity.m_20186_() + 1;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ = entity.m_20189_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// The position is rebuilt from the shared doubles, with each coordinate
					// floored. For example, an entity at (10.7, 64.0, -3.2) with face UP stores
					// (10.7, 65.0, -3.2), which becomes block (10, 65, -4).
					BlockPos _burrowPos = new BlockPos(MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ);
					{
						BlockPos _pos = _burrowPos;
						BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:opening_burrow"))).m_49966_();
						// The opening burrow is placed as a plain default state. Whatever stood at
						// the position is replaced outright, and no properties carry over, unlike
						// the three later steps.
						world.m_7731_(_pos, _bs, 3);
					}
					// Opening burrow becomes a normal burrow, then closes, then is removed; each step keeps matching block state properties
					MiraculerMonarchAddonMod.queueServerWork(20, () -> {
						{
							// Every step uses _burrowPos, the position this burrow opened at. If
							// another activation moves the shared map variables before the
							// sequence ends, this burrow still closes where it opened.
							BlockPos _pos = _burrowPos;
							// The target is normal_burrow's default state. The loop below overlays
							// any property it shares by name with the block currently at the
							// position.
							BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:normal_burrow"))).m_49966_();
							// The state is read when the work runs, not when it was queued. If the
							// position no longer holds opening_burrow, because it was broken or
							// replaced, that block's properties are the source and it is
							// overwritten all the same.
							BlockState _bso = world.m_8055_(_pos);
							// For each property of the current state, a property with the same
							// name is looked up on the target block's definition. Names the target
							// lacks yield null and are skipped.
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										// The call returns a new state, which replaces _bs. A
										// value the target property rejects raises an exception
										// that is caught and ignored, so that property keeps its
										// default and the remaining properties are still tried.
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// The merged state is written even if no property matched, in which
							// case it is just normal_burrow's default.
							world.m_7731_(_pos, _bs, 3);
						}
						// This work is queued from inside the previous step, so its delay counts
						// from when normal_burrow was placed: 20 and then 120, which is 140 after
						// activation in queueServerWork's units.
						MiraculerMonarchAddonMod.queueServerWork(120, () -> {
							{
								BlockPos _pos = _burrowPos;
								// closing_burrow gets the same name-matched transfer, this time
								// sourced from normal_burrow or whatever block now occupies the
								// position.
								BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:closing_burrow"))).m_49966_();
								BlockState _bso = world.m_8055_(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
							// The final 20 brings the total to 160 after activation. This step
							// clears the position.
							MiraculerMonarchAddonMod.queueServerWork(20, () -> {
								{
									BlockPos _pos = _burrowPos;
									// Air goes through the same loop. Property names the current
									// block has but air lacks are skipped, so air's default state
									// results unless some name matches.
									BlockState _bs = Blocks.f_50016_.m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Once this write completes, the chain for this activation is
									// finished, and nothing in this class refers to _burrowPos
									// again.
									world.m_7731_(_pos, _bs, 3);
								}
							});
						});
					});
				}
			} else if (face == Direction.DOWN) {
				// Same three-step lifecycle as the UP branch, but the burrow goes below the
				// entity.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive == true) {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX = entity.m_20185_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// An entity standing at Y 64.0 gets BurrowY 63.0, which is the block directly
					// under its feet.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY = entity.m_20186_() - 1;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ = entity.m_20189_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// This reads back the values just written. X and Z are floored the same way as
					// in the UP branch, so 63.0 becomes block Y 63.
					BlockPos _burrowPos = new BlockPos(MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ);
					{
						BlockPos _pos = _burrowPos;
						BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:opening_burrow"))).m_49966_();
						world.m_7731_(_pos, _bs, 3);
					}
					// The chain mirrors UP: normal_burrow after 20, closing_burrow 120 later and
					// air 20 after that, all at the captured _burrowPos.
					MiraculerMonarchAddonMod.queueServerWork(20, () -> {
						{
							BlockPos _pos = _burrowPos;
							BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:normal_burrow"))).m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
						MiraculerMonarchAddonMod.queueServerWork(120, () -> {
							{
								BlockPos _pos = _burrowPos;
								// As in the other branches, the source state is whatever occupies
								// _burrowPos when this work runs.
								BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:closing_burrow"))).m_49966_();
								BlockState _bso = world.m_8055_(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
							MiraculerMonarchAddonMod.queueServerWork(20, () -> {
								{
									BlockPos _pos = _burrowPos;
									// Clearing the position below the player removes the block
									// under its feet once the chain ends.
									BlockState _bs = Blocks.f_50016_.m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_pos, _bs, 3);
								}
							});
						});
					});
				}
			} else if (face == Direction.NORTH) {
				// The horizontal faces keep the entity's Y unchanged and shift one block along a
				// single axis. NORTH shifts toward negative Z.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive == true) {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX = entity.m_20185_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY = entity.m_20186_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// For example, Z 5.5 becomes 4.5, which floors to block Z 4. The burrow sits
					// level with the entity's feet.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ = entity.m_20189_() - 1;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					BlockPos _burrowPos = new BlockPos(MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ);
					{
						BlockPos _pos = _burrowPos;
						BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:opening_burrow"))).m_49966_();
						world.m_7731_(_pos, _bs, 3);
					}
					// Same delays and block order as the vertical branches: 20, then 120, then 20.
					MiraculerMonarchAddonMod.queueServerWork(20, () -> {
						{
							BlockPos _pos = _burrowPos;
							BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:normal_burrow"))).m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
						MiraculerMonarchAddonMod.queueServerWork(120, () -> {
							{
								BlockPos _pos = _burrowPos;
								// Property names carried from normal_burrow apply here only if
								// closing_burrow defines the same names.
								BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:closing_burrow"))).m_49966_();
								BlockState _bso = world.m_8055_(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
							MiraculerMonarchAddonMod.queueServerWork(20, () -> {
								{
									BlockPos _pos = _burrowPos;
									BlockState _bs = Blocks.f_50016_.m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_pos, _bs, 3);
								}
							});
						});
					});
				}
			} else if (face == Direction.SOUTH) {
				// SOUTH is the mirror of NORTH and shifts toward positive Z.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive == true) {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX = entity.m_20185_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY = entity.m_20186_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// For example, Z -0.5 becomes 0.5, which floors to block Z 0. Flooring rounds
					// toward negative infinity, not toward zero.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ = entity.m_20189_() + 1;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					BlockPos _burrowPos = new BlockPos(MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ);
					{
						BlockPos _pos = _burrowPos;
						BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:opening_burrow"))).m_49966_();
						world.m_7731_(_pos, _bs, 3);
					}
					// The lifecycle is identical to the other faces. Only the position captured in
					// _burrowPos differs.
					MiraculerMonarchAddonMod.queueServerWork(20, () -> {
						{
							BlockPos _pos = _burrowPos;
							BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:normal_burrow"))).m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
						MiraculerMonarchAddonMod.queueServerWork(120, () -> {
							{
								BlockPos _pos = _burrowPos;
								// A block placed here between steps by something else would still
								// be turned into closing_burrow.
								BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:closing_burrow"))).m_49966_();
								BlockState _bso = world.m_8055_(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
							MiraculerMonarchAddonMod.queueServerWork(20, () -> {
								{
									BlockPos _pos = _burrowPos;
									BlockState _bs = Blocks.f_50016_.m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_pos, _bs, 3);
								}
							});
						});
					});
				}
			} else if (face == Direction.WEST) {
				// WEST shifts one block toward negative X, keeping Y and Z.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive == true) {
					// For example, X 0.2 becomes -0.8, which floors to block X -1 and not 0.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX = entity.m_20185_() - 1;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY = entity.m_20186_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ = entity.m_20189_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					BlockPos _burrowPos = new BlockPos(MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ);
					{
						BlockPos _pos = _burrowPos;
						BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:opening_burrow"))).m_49966_();
						world.m_7731_(_pos, _bs, 3);
					}
					// Queued exactly as in the other branches, so a WEST burrow clears 160 after
					// activation like every other face.
					MiraculerMonarchAddonMod.queueServerWork(20, () -> {
						{
							BlockPos _pos = _burrowPos;
							BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:normal_burrow"))).m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
						MiraculerMonarchAddonMod.queueServerWork(120, () -> {
							{
								BlockPos _pos = _burrowPos;
								// Same closing step, reading whatever state is at _burrowPos when
								// it runs.
								BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:closing_burrow"))).m_49966_();
								BlockState _bso = world.m_8055_(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
							MiraculerMonarchAddonMod.queueServerWork(20, () -> {
								{
									BlockPos _pos = _burrowPos;
									BlockState _bs = Blocks.f_50016_.m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_pos, _bs, 3);
								}
							});
						});
					});
				}
			} else if (face == Direction.EAST) {
				// EAST shifts one block toward positive X. Direction has exactly six constants and
				// each has a branch here, so any non-null face reaches one of them.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive == true) {
					// For example, X 7.9 becomes 8.9, which floors to block X 8.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX = entity.m_20185_() + 1;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY = entity.m_20186_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ = entity.m_20189_();
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					BlockPos _burrowPos = new BlockPos(MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowX, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowY, MiraculerMonarchAddonModVariables.MapVariables.get(world).BurrowZ);
					{
						BlockPos _pos = _burrowPos;
						BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:opening_burrow"))).m_49966_();
						world.m_7731_(_pos, _bs, 3);
					}
					// The first queued step again waits 20 before turning the opening burrow into
					// normal_burrow.
					MiraculerMonarchAddonMod.queueServerWork(20, () -> {
						{
							BlockPos _pos = _burrowPos;
							BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:normal_burrow"))).m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
						MiraculerMonarchAddonMod.queueServerWork(120, () -> {
							{
								BlockPos _pos = _burrowPos;
								// closing_burrow waits 120 after normal_burrow, so it lasts the
								// shortest of the three stages, 20, before air replaces it.
								BlockState _bs = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:closing_burrow"))).m_49966_();
								BlockState _bso = world.m_8055_(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
							MiraculerMonarchAddonMod.queueServerWork(20, () -> {
								{
									BlockPos _pos = _burrowPos;
									// The air step ends the EAST chain, as it does for every other
									// face.
									BlockState _bs = Blocks.f_50016_.m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_pos, _bs, 3);
								}
							});
						});
					});
				}
			}
		}
	}
}
