package net.mcreator.miraculermonarchaddon.network;

import java.util.function.Function;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * What every key message carries: the press type and how long the key was held. On the server,
 * its handler runs the key's action for the player who sent it.
 */
public abstract class KeyMessage {
	final int type, pressedms;

	KeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	KeyMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt());
	}

	static void buffer(KeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	interface PressAction {
		void press(Player entity, int type, int pressedms);
	}

	static <M extends KeyMessage> void register(Class<M> messageType, Function<FriendlyByteBuf, M> decoder, PressAction action) {
		MiraculerMonarchAddonMod.addNetworkMessage(messageType, KeyMessage::buffer, decoder, (message, contextSupplier) -> {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> action.press(context.getSender(), message.type, message.pressedms));
			context.setPacketHandled(true);
		});
	}
}
