// Stand-in for the Paper API: the rider is off its seat before the dismount event.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDismountEvent;

public class Player extends CommandSender {
    private final UUID id = UUID.randomUUID(); public Location location; public boolean onGround = true, online = true; public Pose pose = Pose.STANDING; ArmorStand vehicle;
    public Player(String name, Location location, Set<String> permissions) { super(name, permissions); this.location = location; }
    public UUID getUniqueId() { return id; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public boolean isOnGround() { return onGround; }
    public boolean isOnline() { return online; }
    /**
     * Ignores fixed; in Paper a fixed pose is kept instead of being reset by the game.
     */
    public void setPose(Pose pose, boolean fixed) { this.pose = pose; }
    public void leaveVehicle() { ArmorStand seat = vehicle; if (seat == null) return; vehicle = null; seat.passengers.remove(this); Bukkit.getServer().getPluginManager().callEvent(new EntityDismountEvent(this)); }
}
