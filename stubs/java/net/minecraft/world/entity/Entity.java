// Stand-in for Minecraft (stubs/): something in a world, with a position, a look, saved data and Forge capabilities.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public Level level;
	public Level f_19853_;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown;
	private boolean removed;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private boolean capabilitiesValid = true;
	private CompoundTag persistentData = new CompoundTag();

	protected Entity(Level level) {
		this.level = this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level();
	}

	public double getX() {
		return x;
	}

	public double m_20185_() {
		return getX();
	}

	public double getY() {
		return y;
	}

	public double m_20186_() {
		return getY();
	}

	public double getZ() {
		return z;
	}

	public double m_20189_() {
		return getZ();
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position();
	}

	public float getYRot() {
		return yRot;
	}

	public float m_146908_() {
		return getYRot();
	}

	public float getXRot() {
		return xRot;
	}

	public float m_146909_() {
		return getXRot();
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Vec2 m_20155_() {
		return getRotationVector();
	}

	/** The look as a unit vector; a yaw of 0 faces south (+z). */
	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void m_6021_(double x, double y, double z) {
		teleportTo(x, y, z);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public MinecraftServer m_20194_() {
		return getServer();
	}

	public abstract Component getName();

	public Component m_7755_() {
		return getName();
	}

	public Component getDisplayName() {
		return getName();
	}

	public Component m_5446_() {
		return getDisplayName();
	}

	public String m_6302_() {
		return getName().getString();
	}

	public CommandSourceStack createCommandSourceStack() {
		// Permission is always 0 and output goes to the NULL source here, where the game uses the
		// entity's own permission level and the entity itself as the source.
		return new CommandSourceStack(CommandSource.f_80164_, position(), getRotationVector(), level instanceof ServerLevel s ? s : null, 0, getName().getString(), getDisplayName(), getServer(), this);
	}

	public CommandSourceStack m_20203_() {
		return createCommandSourceStack();
	}

	/**
	 * Only prints and reports true; no health is taken and no invulnerability is checked, unlike
	 * the game's entities.
	 */
	public boolean hurt(DamageSource source, float amount) {
		System.out.println("[damage] " + getName().getString() + " takes " + amount + " (" + source.msgId() + ")");
		return true;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return hurt(source, amount);
	}

	/**
	 * Does nothing here; the game's tick runs the entity's base tick.
	 */
	public void tick() {
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	/** Forge's own data of the entity: saved under "ForgeData", so a load reads it back. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public CompoundTag saveWithoutId(CompoundTag nbt) {
		// Position goes under X, Y and Z here; the game saves a Pos list along with motion,
		// rotation and more.
		nbt.putDouble("X", x);
		nbt.putDouble("Y", y);
		nbt.putDouble("Z", z);
		addAdditionalSaveData(nbt);
		nbt.put("ForgeData", persistentData.copy());
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s)
				caps.put(id.toString(), (CompoundTag) s.serializeNBT());
		});
		nbt.put("ForgeCaps", caps);
		return nbt;
	}

	public CompoundTag m_20240_(CompoundTag nbt) {
		return saveWithoutId(nbt);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void load(CompoundTag nbt) {
		setPos(nbt.getDouble("X"), nbt.getDouble("Y"), nbt.getDouble("Z"));
		readAdditionalSaveData(nbt);
		if (nbt.contains("ForgeData"))
			persistentData = nbt.getCompound("ForgeData");
		CompoundTag caps = nbt.getCompound("ForgeCaps");
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable s && caps.contains(id.toString()))
				s.deserializeNBT(caps.getCompound(id.toString()));
		});
	}

	public void m_20258_(CompoundTag nbt) {
		load(nbt);
	}

	protected void addAdditionalSaveData(CompoundTag nbt) {
	}

	protected void readAdditionalSaveData(CompoundTag nbt) {
	}
}
