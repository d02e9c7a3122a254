package net.calvetia.podracing;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityWayPoint extends TileEntity {

	/**
	 * Starts false; saved, loaded and sent to clients under the key "connected".
	 */
	private boolean connected = false;
	/**
	 * Starts true; saved, loaded and sent to clients under the key "visible".
	 */
	private boolean visible = true;

	public List trackTileEntities;

	public TileEntityWayPoint() {

	}

	/**
	 * Runs every tick, since canUpdate returns true, and does nothing while field_145850_b is
	 * null.
	 */
	@Override
	public void func_145845_h() {
		if (field_145850_b != null) {
			// While trackTileEntities is null, each tick calls toggleAdjacentVisibleState on the
			// waypoint block with this position.
			if (trackTileEntities == null)
				((BlockWayPoint) PodRacingMod.instance.blockWayPoint)
						.toggleAdjacentVisibleState(field_145850_b, field_145851_c,
								field_145848_d, field_145849_e);
			// remove hostile mobs inside the waypoint's box
			List list = field_145850_b.func_72872_a(IMob.class, AxisAlignedBB.func_72330_a(
						field_145851_c, field_145848_d, field_145849_e,
						field_145851_c + 1, field_145848_d + 1, field_145849_e + 1));
			// With a block at x = 10 the box spans 10 to 11, the block's own space.
			for (Entity entity : (List<Entity>) list) {
				// Each matching mob is removed on every tick, so none can stay inside this block's
				// space.
				entity.func_70106_y();
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74757_a("connected", connected);
		nbt.func_74757_a("visible", visible);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Loading goes through the setters instead of plain field writes, so a stored value that
		// differs from the current one triggers the same refresh as a live change.
		setConnected(nbt.func_74767_n("connected"));
		setVisible(nbt.func_74767_n("visible"));
	}

	@Override
	public void onDataPacket(NetworkManager manager, S35PacketUpdateTileEntity packet) {
		// Only the client applies the packet, reading the two keys that func_145844_m writes.
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			setConnected(packet.func_148857_g().func_74767_n("connected"));
			setVisible(packet.func_148857_g().func_74767_n("visible"));
		}
	}

	@Override
	public boolean canUpdate() {
		return true;
	}

	@Override
	public Packet func_145844_m() {
		// The packet is built only on the server; the client gets null.
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			NBTTagCompound tc = new NBTTagCompound();
			tc.func_74757_a("connected", connected);
			tc.func_74757_a("visible", visible);
			return new S35PacketUpdateTileEntity(field_145851_c,
										field_145848_d, field_145849_e, 0, tc);
		}
		return null;
	}

	public void setVisible(boolean visible) {
		// The equality guard makes a call with the current value a no-op, so no refresh is queued.
		if (visible != this.visible) {
			this.visible = visible;
			if (FMLCommonHandler.instance().getEffectiveSide().isServer() && field_145850_b != null) {
				field_145850_b.func_147444_c(field_145851_c, field_145848_d, field_145849_e,
						PodRacingMod.instance.blockWayPoint);
			} else {
				// On the server with field_145850_b null, this client check fails and only the
				// field changes.
				if (FMLCommonHandler.instance().getEffectiveSide().isClient())
					Minecraft.func_71410_x().field_71441_e.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			}
		}
	}

	/**
	 * Same flow as setVisible: compare, store, then func_147444_c on the server or func_147471_g
	 * on the client.
	 */
	public void setConnected(boolean connected) {
		if (this.connected != connected) {
			this.connected = connected;
			if (FMLCommonHandler.instance().getEffectiveSide().isServer() && field_145850_b != null) {
				field_145850_b.func_147444_c(field_145851_c, field_145848_d, field_145849_e,
						PodRacingMod.instance.blockWayPoint);
			} else {
				if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
					Minecraft.func_71410_x().field_71441_e.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
				}
			}
		}
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isConnected() {
		return connected;
	}
}
