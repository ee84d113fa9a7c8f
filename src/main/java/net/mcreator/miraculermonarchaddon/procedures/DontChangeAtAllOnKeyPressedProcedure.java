/*
 * Reverses active miraculous transformations for a player on a key press through a chain of
 * independent checks. Each check tests a per-player active flag, and most also need a monarch
 * chestplate item in the inventory; one check keys on a helmet item instead. A matching branch
 * takes tool and jewel items away, hands back a stored or fresh camouflage item, summons a
 * creature at the given position by server command, and clears the player flag and the world-wide
 * MapVariables flag, syncing each. The branches are plain ifs, not else-ifs, so one call can undo
 * several transformations in turn. Player state is read through orElse defaults but written only
 * through ifPresent.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has only a static entry point and no instance state. Shared state lives in the player
 * capability, the world MapVariables and entity persistent data.
 */
public class DontChangeAtAllOnKeyPressedProcedure {
	/**
	 * x, y and z serve only as the origin of the server-side commands, so summoned creatures
	 * appear there. A null entity returns at once. When world is not a ServerLevel, every command
	 * built from it is skipped, but the inventory and variable changes still run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The fox branch needs the monarch_chestplate item, looked up by registry name, anywhere
		// in the inventory, plus the foxactive flag. Inventory.contains matches by item, so any
		// stack size counts. If the capability is absent, orElse supplies a fresh PlayerVariables,
		// and its flag value decides the test.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxactive) {
			if (entity instanceof Player _player) {
				// setCount acts on the ItemStack object read from foxcamo, not on a new copy made
				// here. giveItemToPlayer places it in the inventory and drops whatever does not
				// fit at the player.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxcamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				// With a limit of 1, clearOrCountMatchingItems removes at most one fox flute. It
				// searches the main inventory plus the player's crafting grid, passed as the extra
				// container. The lambda compares Item instances with ==, which works because
				// registered items are single shared objects.
				ItemStack stackToRemove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_fox_flute")));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// The mirage flute is removed in a separate call, so a player holding both forms
				// loses one of each.
				ItemStack stackToRemove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_fox_flute_mirage")));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			{
				// The new value is computed from the current one first and then written inside
				// ifPresent; if the capability is missing, the computed value is thrown away. For
				// example, 3.0 becomes 2.0. Nothing bounds the result, so 0.0 becomes -1.0.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				// Each field write in this method is followed by syncPlayerVariables inside the
				// same ifPresent, so the change is sent as soon as it is made.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The command source has permission level 4, sits at x, y, z and suppresses output, so
			// the summon gives no chat feedback.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:trixx"));
			}
			if (world instanceof ServerLevel _level) {
				// This source carries a null entity, so @s would not resolve. The target is given
				// as the entity's display name string instead.
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level,
						4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("tag " + entity.getDisplayName().getString() + " remove MonarchFox"));
			}
			{
				// foxactive gates this branch. Clearing it stops the next press from undoing the
				// fox transformation a second time and giving another camo item.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foxactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// MapVariables.get is called again for syncData, so the world-wide change is sent
				// after the write.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).foxactived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Remove the tag a second time after a short delay
			MiraculerMonarchAddonMod.queueServerWork(50, () -> {
				// The queued lambda captures world, the coordinates and entity, and runs later
				// through queueServerWork with a delay argument of 50. It checks for a ServerLevel
				// again and builds a new command source at that time.
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(),
							("tag " + entity.getDisplayName().getString() + " remove MonarchFox"));
				}
			});
		}
		// This branch is keyed on the helmet alone, with no active flag. It runs on every press
		// while a MONARCH_P_HELMET is anywhere in the inventory. It takes one helmet away, so it
		// does not repeat on the next press once no helmet is left.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get())))) {
			// This command runs as the player: the source carries the entity, its position,
			// rotation, name and level, so @s in team leave targets that player. Output is not
			// suppressed here. The command is skipped on the client or when the entity has no
			// server.
			if (!entity.level.isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
								entity.level instanceof ServerLevel ? (ServerLevel) entity.level : null, 4, entity.getName().getString(),
								entity.getDisplayName(), entity.level.getServer(), entity),
						("team leave @s"));
			// team remove deletes the Butterfly team for the whole server, not just this player's
			// membership. It runs after the player has left the team.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("team remove Butterfly"));
			}
			// nooroo is summoned at x, y, z only when world is a ServerLevel. The two team
			// commands before it do not depend on this.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:nooroo"));
			}
			if (entity instanceof Player _player) {
				// Up to one moth_cane is removed. If none is held, the call removes nothing and
				// the branch continues.
				ItemStack stackToRemove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:moth_cane")));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// Only one helmet is removed, even if several are held. A player with two helmets
				// therefore matches this branch again on the next press.
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// This branch builds a fresh camo_butterfly_chestplate from the registry instead
				// of handing back a stored capability stack. A new ItemStack already has count 1,
				// so setCount(1) changes nothing here.
				ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))));
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// "transform" is kept in the entity's persistent data, where the unify set it.
			entity.getPersistentData().putBoolean("transform", (false));
			// Restore the armor saved before transforming
			if ((entity) instanceof Player _player) {
				// Player armor indices run 0 feet, 1 legs, 2 chest, 3 head, so slot3 down to slot0
				// from the capability go to head, chest, legs and feet. set replaces whatever is
				// worn and does not return the old piece to the inventory. setChanged marks the
				// inventory dirty after each write.
				_player.getInventory().armor.set(3, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3));
				_player.getInventory().setChanged();
			} else if ((entity) instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.HEAD,
						((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3));
			if ((entity) instanceof Player _player) {
				_player.getInventory().armor.set(2, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2));
				_player.getInventory().setChanged();
			} else if ((entity) instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.CHEST,
						((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2));
			if ((entity) instanceof Player _player) {
				_player.getInventory().armor.set(1, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1));
				_player.getInventory().setChanged();
			} else if ((entity) instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.LEGS,
						((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1));
			if ((entity) instanceof Player _player) {
				_player.getInventory().armor.set(0, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0));
				_player.getInventory().setChanged();
			} else if ((entity) instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.FEET,
						((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0));
			{
				// butterflyCaneGo is raised to true in the world data. Apart from LuckyCharmReset,
				// it is the only flag this method sets to true.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The bee branch pairs the same chestplate test with beeactive. It is checked again from
		// scratch after the blocks above, so a player with several active flags is handled by each
		// matching branch within one call.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beeactive) {
			if (entity instanceof Player _player) {
				// The spinning top, venom and bee jewel are each removed at most once, in that
				// order. A missing item simply removes nothing.
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.SPINNING_TOP.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.VENOM.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beecamo;
				// beecamo comes from the capability, or from a fresh PlayerVariables when the
				// capability is absent. Its count is forced to 1 before it is given.
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Each branch lowers unifyCounter on its own. Undoing fox and bee in the same call
				// takes 5.0 down to 3.0.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// pollen appears at x, y, z.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:pollen"));
			}
			{
				// beeactive is cleared so this branch does not match again on a later press.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// beeactived is the world-wide counterpart of the player's beeactive and is
				// cleared in the same pass.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// The kwami name is cut from kwamiList by exact substring, with a leading space
				// and a trailing comma. Example: " Tikki, Pollen, Wayzz," becomes " Tikki,
				// Wayzz,". An entry missing the space or the comma is left untouched.
				// String.replace removes every occurrence.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Pollen,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The turtle branch needs turtleactive plus the chestplate. It removes both shield items
		// and the turtle jewel, then hands back turtleCamo.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive) {
			if (entity instanceof Player _player) {
				// Two shield items are listed separately, and each is removed at most once,
				// whichever form the player holds.
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.TURTLE_SHIELD.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// turtleCamo is given with count 1, like the other stored camouflage stacks.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleCamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// wayzz is summoned at the command origin x, y, z.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:wayzz"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.turtleactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// turtleactived is cleared in the world data and synced at once.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// " Wayzz," is cut from kwamiList with the same exact-substring rule as the other
				// branches.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Wayzz,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The peacock branch needs peacockActive plus the chestplate.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive) {
			if (entity instanceof Player _player) {
				// The open fan and the closed fan are separate items, so each form is removed
				// once, followed by the peacock jewel.
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.PEACOCK_FAN.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.PEACOCK_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// peacockcamo is returned with its count set to 1.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockcamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// duusu is summoned only on a ServerLevel.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:duusu"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peacockActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// peacockActived is cleared in the world data after the player flag.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Duusu,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The ladybug branch needs ladybugactive plus the chestplate. It removes the yoyo and the
		// ladybug jewel.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive) {
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.YOYO.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.LADYBUG_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// ladybugcamo is handed back with count 1.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// tikki is summoned at x, y, z.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:tikki"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ladybugactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// ladybugactived is cleared in the world data.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Only the ladybug branch raises LuckyCharmReset in the world data. Like every map
				// write here, it is followed by syncData.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// " Tikki," is cut from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Tikki,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The cat branch needs catActive plus the chestplate. It removes the staff and the cat
		// jewel.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive) {
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.CAT_STAFF.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// catcamo is given with count 1.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catcamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// plagg is summoned at the command origin.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:plagg"));
			}
			// The miraculer:cataclysming effect is cleared by a command run as the player, so @s
			// resolves to them. It is skipped on the client or when no server exists.
			if (!entity.level.isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
								entity.level instanceof ServerLevel ? (ServerLevel) entity.level : null, 4, entity.getName().getString(),
								entity.getDisplayName(), entity.level.getServer(), entity),
						("effect clear @s miraculer:cataclysming"));
			{
				// catActive is cleared after the effect command, so the flag drops whether or not
				// the command ran.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.catActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// catActived is cleared in the world data.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// " Plagg," is cut from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Plagg,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The rabbit branch needs RabbitActive plus the chestplate. It removes the umbrella and
		// the rabbit jewel.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive) {
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.UMBRELLA.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// rabbitCamo is handed back with count 1.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// fluff is summoned at x, y, z.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:fluff"));
			}
			{
				// RabbitActive is cleared first; BurrowActive follows in a separate block with its
				// own sync.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RabbitActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// BurrowActive is cleared whatever its current value, so the rabbit undo leaves
				// both rabbit flags false.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BurrowActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// RabbitActived is cleared in the world data.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// " Fluff," is cut from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Fluff,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The mouse branch needs MouseActive plus the chestplate. It removes the jumping rope and
		// the mouse jewel.
		if (entity instanceof Player _plrHasItem16
				&& _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseActive) {
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.JUMPING_ROPE.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// MouseCamo is given with count 1.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// mullo is summoned at the command origin.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("summon miraculer:mullo"));
			}
			if (world instanceof ServerLevel _level) {
				// The @e selector with only a type filter picks every loaded miraculer:multitude
				// entity, with nothing tying them to this player.
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("kill @e[type=miraculer:multitude]"));
			}
			// scale reset runs as the player, so @s resets that player's scale. It is skipped on
			// the client or without a server.
			if (!entity.level.isClientSide() && entity.getServer() != null)
				entity.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
								entity.level instanceof ServerLevel ? (ServerLevel) entity.level : null, 4, entity.getName().getString(),
								entity.getDisplayName(), entity.level.getServer(), entity),
						("scale reset @s"));
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MouseActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The multitude flag is cleared alongside MouseActive, matching the kill of the
				// multitude entities above.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.multitude = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// MouseActived is cleared in the world data.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// " Mullo," is cut from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Mullo,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The snake branch needs SnakeActive plus the chestplate. It removes the lyre and the
		// snake jewel.
		if (entity instanceof Player _plrHasItem16 && _plrHasItem16.getInventory().contains(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeActive) {
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.SNAKE_LYRE.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// SnakeCamo is handed back with count 1.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// The entity comes from the miraculer_more_miraculous namespace. Its Owner NBT
				// field is set to the display name string, and ~ ~ ~ resolves to the source
				// position x, y, z.
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level,
						4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("summon miraculer_more_miraculous:sass ~ ~ ~ {Owner:"
								+ entity.getDisplayName().getString() + "}"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SnakeActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// SnakeActived is cleared in the world data.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// SecondChanceActived is also cleared, so the snake undo resets two world flags.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// " Sass," is cut from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Sass,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Unlike the branches before it, this one tests only HorseActive and makes no
		// monarch_chestplate check, so it runs whenever that flag is set. The == true comparison
		// gives the same result as the plain boolean.
		if (((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseActive) == true) {
			if (entity instanceof Player _player) {
				// The horseshoe and the horse jewel are each removed at most once.
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.HORSESHOE.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack((MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get()));
				_player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				// HorseCamo is given with count 1.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo;
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// kaalki is summoned with the display name in its Owner NBT, in the same way as
				// sass above.
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level,
						4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("summon miraculer_more_miraculous:kaalki ~ ~ ~ {Owner:"
								+ entity.getDisplayName().getString() + "}"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HorseActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// horseActived is cleared in the world data.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// The same persistent data as in the butterfly branch, here for the TransformHorse key.
			entity.getPersistentData().putBoolean("TransformHorse", (false));
			{
				// " Kaalki," is cut from kwamiList, the last write this method makes.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Kaalki,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
