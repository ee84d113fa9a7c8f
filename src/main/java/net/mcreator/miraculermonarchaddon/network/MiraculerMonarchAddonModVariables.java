/*
 * Holds the mod's shared state and keeps the client copies current. Common setup registers the two
 * sync messages, and a provider attached to every Player holds one PlayerVariables saved through
 * its NBT methods, while MapVariables lives in the level's data storage. Login pushes both to the
 * joining player and a player clone copies the old values across. After a field changes,
 * syncPlayerVariables or syncData must be called, or clients keep the old values until a later
 * sync.
 */
package net.mcreator.miraculermonarchaddon.network;

import java.util.function.Supplier;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: PlayerVariables, attached to every player and saved with it, and
 * MapVariables, saved with the world. The server's copy is the real one; each sync sends it to the
 * client's copy.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiraculerMonarchAddonModVariables {
	/**
	 * Both messages take their ids from MiraculerMonarchAddonMod.addNetworkMessage in call order,
	 * so this order, relative to the other registrations, must be the same on client and server.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MiraculerMonarchAddonMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MiraculerMonarchAddonMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named, so these handlers listen on the Forge event bus, not on the mod bus used by
	 * the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * A player who logs in gets the server's copy of their variables and of the world's.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// A player without the capability is sent a fresh PlayerVariables with its
				// starting values instead.
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				// The world copy comes from the level the player logs into and goes to that player
				// only.
				MiraculerMonarchAddonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.level)));
			}
		}

		/**
		 * A player who respawns or returns from a dimension keeps the variables of the old player.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are already invalidated by now; reviving them lets
			// getCapability return its values instead of the fallback, and invalidateCaps closes
			// them again afterwards.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying goes through NBT, so the new player gets its own stacks rather than sharing
			// the old ones. It runs for every clone, whether or not it follows a death.
			clone.readNBT(original.writeNBT());
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * World-wide flags and one position, saved by the level's data storage under DATA_NAME, with
	 * get choosing the server copy or the client copy.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "miraculer_monarch_addon_mapvars";
		/**
		 * One instance shared by every client world; SavedDataSyncMessage overwrites its fields,
		 * and get returns it for any level that is not a ServerLevel.
		 */
		static MapVariables clientSide = new MapVariables();
		public double BurrowX = 0;
		public double BurrowY = 0;
		public double BurrowZ = 0;
		public boolean ArmorCopy = false;
		public boolean CatGone = false;
		public boolean HorseGone = false;
		public boolean Ice_Burrow = false;
		public boolean LuckyCharmReset = false;
		public boolean MelonActive = false;
		public boolean MelonActived = false;
		public boolean MouseActived = false;
		public boolean PeacockGone = false;
		public boolean RabbitActived = false;
		public boolean RabbitGone = false;
		public boolean ReturnToThePast = false;
		public boolean SecondChanceActived = false;
		public boolean SecondChanceSet = false;
		public boolean SnakeActived = false;
		public boolean TurtleGone = false;
		public boolean beeactived = false;
		public boolean butterflyCaneGo = false;
		public boolean catActived = false;
		public boolean cavemanBurrow = false;
		public boolean egipt_Burrow = false;
		public boolean foxactived = false;
		public boolean future_paris_Burrow = false;
		public boolean horseActived = false;
		public boolean ladybugactived = false;
		public boolean medieval_Paris_burrow = false;
		public boolean mouseGone = false;
		public boolean peacockActived = false;
		public boolean turtleactived = false;

		/**
		 * Called by the data storage when a saved file exists.
		 */
		public static MapVariables load(CompoundTag nbt) {
			MapVariables data = new MapVariables();
			data.read(nbt);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Every field is replaced; a key the tag lacks reads as false or 0. The keys must
			// match those in save exactly, as a renamed key quietly reads as that default.
			BurrowX = nbt.getDouble("BurrowX");
			BurrowY = nbt.getDouble("BurrowY");
			BurrowZ = nbt.getDouble("BurrowZ");
			ArmorCopy = nbt.getBoolean("ArmorCopy");
			CatGone = nbt.getBoolean("CatGone");
			HorseGone = nbt.getBoolean("HorseGone");
			Ice_Burrow = nbt.getBoolean("Ice_Burrow");
			LuckyCharmReset = nbt.getBoolean("LuckyCharmReset");
			MelonActive = nbt.getBoolean("MelonActive");
			MelonActived = nbt.getBoolean("MelonActived");
			MouseActived = nbt.getBoolean("MouseActived");
			PeacockGone = nbt.getBoolean("PeacockGone");
			RabbitActived = nbt.getBoolean("RabbitActived");
			RabbitGone = nbt.getBoolean("RabbitGone");
			ReturnToThePast = nbt.getBoolean("ReturnToThePast");
			SecondChanceActived = nbt.getBoolean("SecondChanceActived");
			SecondChanceSet = nbt.getBoolean("SecondChanceSet");
			SnakeActived = nbt.getBoolean("SnakeActived");
			TurtleGone = nbt.getBoolean("TurtleGone");
			beeactived = nbt.getBoolean("beeactived");
			butterflyCaneGo = nbt.getBoolean("butterflyCaneGo");
			catActived = nbt.getBoolean("catActived");
			cavemanBurrow = nbt.getBoolean("cavemanBurrow");
			egipt_Burrow = nbt.getBoolean("egipt_Burrow");
			foxactived = nbt.getBoolean("foxactived");
			future_paris_Burrow = nbt.getBoolean("future_paris_Burrow");
			horseActived = nbt.getBoolean("horseActived");
			ladybugactived = nbt.getBoolean("ladybugactived");
			medieval_Paris_burrow = nbt.getBoolean("medieval_Paris_burrow");
			mouseGone = nbt.getBoolean("mouseGone");
			peacockActived = nbt.getBoolean("peacockActived");
			turtleactived = nbt.getBoolean("turtleactived");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			// Writes the same 32 keys that read expects; a new field needs a line here and in
			// read, or it is neither saved nor synced.
			nbt.putDouble("BurrowX", BurrowX);
			nbt.putDouble("BurrowY", BurrowY);
			nbt.putDouble("BurrowZ", BurrowZ);
			nbt.putBoolean("ArmorCopy", ArmorCopy);
			nbt.putBoolean("CatGone", CatGone);
			nbt.putBoolean("HorseGone", HorseGone);
			nbt.putBoolean("Ice_Burrow", Ice_Burrow);
			nbt.putBoolean("LuckyCharmReset", LuckyCharmReset);
			nbt.putBoolean("MelonActive", MelonActive);
			nbt.putBoolean("MelonActived", MelonActived);
			nbt.putBoolean("MouseActived", MouseActived);
			nbt.putBoolean("PeacockGone", PeacockGone);
			nbt.putBoolean("RabbitActived", RabbitActived);
			nbt.putBoolean("RabbitGone", RabbitGone);
			nbt.putBoolean("ReturnToThePast", ReturnToThePast);
			nbt.putBoolean("SecondChanceActived", SecondChanceActived);
			nbt.putBoolean("SecondChanceSet", SecondChanceSet);
			nbt.putBoolean("SnakeActived", SnakeActived);
			nbt.putBoolean("TurtleGone", TurtleGone);
			nbt.putBoolean("beeactived", beeactived);
			nbt.putBoolean("butterflyCaneGo", butterflyCaneGo);
			nbt.putBoolean("catActived", catActived);
			nbt.putBoolean("cavemanBurrow", cavemanBurrow);
			nbt.putBoolean("egipt_Burrow", egipt_Burrow);
			nbt.putBoolean("foxactived", foxactived);
			nbt.putBoolean("future_paris_Burrow", future_paris_Burrow);
			nbt.putBoolean("horseActived", horseActived);
			nbt.putBoolean("ladybugactived", ladybugactived);
			nbt.putBoolean("medieval_Paris_burrow", medieval_Paris_burrow);
			nbt.putBoolean("mouseGone", mouseGone);
			nbt.putBoolean("peacockActived", peacockActived);
			nbt.putBoolean("turtleactived", turtleactived);
			return nbt;
		}

		/**
		 * Marks the data to be saved, and on the server sends it to the clients.
		 */
		public void syncData(LevelAccessor world) {
			// setDirty makes the storage write the data at its next save; on a client world
			// nothing is sent.
			this.setDirty();
			// The message goes to every connected player, whichever dimension they are in, and
			// carries a snapshot taken now.
			if (world instanceof ServerLevel)
				MiraculerMonarchAddonMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * A server world keeps its own copy in its data storage; a client world reads the copy the
		 * server sent last.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries MapVariables as a CompoundTag written when the message is built; changes made after
	 * that are not in it.
	 */
	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.readNbt();
		}

		public SavedDataSyncMessage(MapVariables mapvariables) {
			this.data = mapvariables.save(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data);
		}

		/**
		 * Runs on the network thread; enqueueWork moves the update to the main thread of the
		 * receiving side.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the data, and a copy that reaches the server is dropped;
				// read replaces every field of the shared client copy.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			// Marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved by Forge from the token's type, the same PlayerVariables class registered in init.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player gets a provider, on client and server alike, and each provider owns its
			// own PlayerVariables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("miraculer_monarch_addon", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Each request for the capability gets this same LazyOptional, so every caller sees and
		 * changes one instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Forge calls these two when the player is saved and loaded, so the variables persist
			// through writeNBT and readNBT.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Two fields keep their first value, as nothing writes them: monarch20 (true) lets the
	 * transform act, and Multitude (4) is how many clones the multitude power summons.
	 */
	public static class PlayerVariables {
		public boolean beeactive = false;
		public boolean catActive = false;
		public boolean foxactive = false;
		public boolean ladybugactive = false;
		public boolean melonActive = false;
		public boolean peacockActive = false;
		public boolean turtleactive = false;
		public boolean HorseActive = false;
		public boolean MouseActive = false;
		public boolean RabbitActive = false;
		public boolean SnakeActive = false;
		public boolean BurrowActive = false;
		public boolean multitude = false;
		public boolean newplayer = false;
		public boolean monarch20 = true;
		/**
		 * Stack fields start as ItemStack.EMPTY and go through NBT like the rest, so whatever they
		 * hold is saved with the player and copied on clone.
		 */
		public ItemStack beecamo = ItemStack.EMPTY;
		public ItemStack catcamo = ItemStack.EMPTY;
		public ItemStack foxcamo = ItemStack.EMPTY;
		public ItemStack ladybugcamo = ItemStack.EMPTY;
		public ItemStack peacockcamo = ItemStack.EMPTY;
		public ItemStack rabbitCamo = ItemStack.EMPTY;
		public ItemStack turtleCamo = ItemStack.EMPTY;
		public ItemStack HorseCamo = ItemStack.EMPTY;
		public ItemStack MelonCamo = ItemStack.EMPTY;
		public ItemStack MouseCamo = ItemStack.EMPTY;
		public ItemStack SnakeCamo = ItemStack.EMPTY;
		public ItemStack slot0 = ItemStack.EMPTY;
		public ItemStack slot1 = ItemStack.EMPTY;
		public ItemStack slot2 = ItemStack.EMPTY;
		public ItemStack slot3 = ItemStack.EMPTY;
		public double unifyCounter = 0;
		public double SecondX = 0;
		public double SecondY = 0;
		public double SecondZ = 0;
		public double Multitude = 4;
		public String kwamiList = "";

		/**
		 * On the server, sends these variables to the client's copy of the player.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer qualifies, so a call on the client sends nothing; the client
			// copy is replaced whole, not field by field.
			if (entity instanceof ServerPlayer serverPlayer)
				MiraculerMonarchAddonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			// Each ItemStack is saved as a nested compound under its field name; the keys must
			// match readNBT exactly.
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("beeactive", beeactive);
			nbt.putBoolean("catActive", catActive);
			nbt.putBoolean("foxactive", foxactive);
			nbt.putBoolean("ladybugactive", ladybugactive);
			nbt.putBoolean("melonActive", melonActive);
			nbt.putBoolean("peacockActive", peacockActive);
			nbt.putBoolean("turtleactive", turtleactive);
			nbt.putBoolean("HorseActive", HorseActive);
			nbt.putBoolean("MouseActive", MouseActive);
			nbt.putBoolean("RabbitActive", RabbitActive);
			nbt.putBoolean("SnakeActive", SnakeActive);
			nbt.putBoolean("BurrowActive", BurrowActive);
			nbt.putBoolean("multitude", multitude);
			nbt.putBoolean("newplayer", newplayer);
			nbt.putBoolean("monarch20", monarch20);
			nbt.put("beecamo", beecamo.save(new CompoundTag()));
			nbt.put("catcamo", catcamo.save(new CompoundTag()));
			nbt.put("foxcamo", foxcamo.save(new CompoundTag()));
			nbt.put("ladybugcamo", ladybugcamo.save(new CompoundTag()));
			nbt.put("peacockcamo", peacockcamo.save(new CompoundTag()));
			nbt.put("rabbitCamo", rabbitCamo.save(new CompoundTag()));
			nbt.put("turtleCamo", turtleCamo.save(new CompoundTag()));
			nbt.put("HorseCamo", HorseCamo.save(new CompoundTag()));
			nbt.put("MelonCamo", MelonCamo.save(new CompoundTag()));
			nbt.put("MouseCamo", MouseCamo.save(new CompoundTag()));
			nbt.put("SnakeCamo", SnakeCamo.save(new CompoundTag()));
			nbt.put("slot0", slot0.save(new CompoundTag()));
			nbt.put("slot1", slot1.save(new CompoundTag()));
			nbt.put("slot2", slot2.save(new CompoundTag()));
			nbt.put("slot3", slot3.save(new CompoundTag()));
			nbt.putDouble("unifyCounter", unifyCounter);
			nbt.putDouble("SecondX", SecondX);
			nbt.putDouble("SecondY", SecondY);
			nbt.putDouble("SecondZ", SecondZ);
			nbt.putDouble("Multitude", Multitude);
			nbt.putString("kwamiList", kwamiList);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Replaces every field; a boolean key the tag lacks reads as false and a double key as
			// 0, whatever the field's starting value was.
			beeactive = nbt.getBoolean("beeactive");
			catActive = nbt.getBoolean("catActive");
			foxactive = nbt.getBoolean("foxactive");
			ladybugactive = nbt.getBoolean("ladybugactive");
			melonActive = nbt.getBoolean("melonActive");
			peacockActive = nbt.getBoolean("peacockActive");
			turtleactive = nbt.getBoolean("turtleactive");
			HorseActive = nbt.getBoolean("HorseActive");
			MouseActive = nbt.getBoolean("MouseActive");
			RabbitActive = nbt.getBoolean("RabbitActive");
			SnakeActive = nbt.getBoolean("SnakeActive");
			BurrowActive = nbt.getBoolean("BurrowActive");
			multitude = nbt.getBoolean("multitude");
			newplayer = nbt.getBoolean("newplayer");
			monarch20 = nbt.getBoolean("monarch20");
			beecamo = ItemStack.of(nbt.getCompound("beecamo"));
			catcamo = ItemStack.of(nbt.getCompound("catcamo"));
			foxcamo = ItemStack.of(nbt.getCompound("foxcamo"));
			ladybugcamo = ItemStack.of(nbt.getCompound("ladybugcamo"));
			peacockcamo = ItemStack.of(nbt.getCompound("peacockcamo"));
			rabbitCamo = ItemStack.of(nbt.getCompound("rabbitCamo"));
			turtleCamo = ItemStack.of(nbt.getCompound("turtleCamo"));
			HorseCamo = ItemStack.of(nbt.getCompound("HorseCamo"));
			MelonCamo = ItemStack.of(nbt.getCompound("MelonCamo"));
			MouseCamo = ItemStack.of(nbt.getCompound("MouseCamo"));
			SnakeCamo = ItemStack.of(nbt.getCompound("SnakeCamo"));
			slot0 = ItemStack.of(nbt.getCompound("slot0"));
			slot1 = ItemStack.of(nbt.getCompound("slot1"));
			slot2 = ItemStack.of(nbt.getCompound("slot2"));
			slot3 = ItemStack.of(nbt.getCompound("slot3"));
			unifyCounter = nbt.getDouble("unifyCounter");
			SecondX = nbt.getDouble("SecondX");
			SecondY = nbt.getDouble("SecondY");
			SecondZ = nbt.getDouble("SecondZ");
			Multitude = nbt.getDouble("Multitude");
			kwamiList = nbt.getString("kwamiList");
		}
	}

	/**
	 * Carries a PlayerVariables snapshot as a CompoundTag taken when the message is built.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.readNbt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// writeNBT builds a new tag, so later changes to the variables do not alter the
			// message.
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies it, into the capability of the player reached through
				// Minecraft.m_91087_().f_91074_; ifPresent skips the update when that capability
				// is not present.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data));
			});
			context.setPacketHandled(true);
		}
	}
}
