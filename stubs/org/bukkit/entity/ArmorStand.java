// Stand-in for the Paper API: a seat; nothing here falls, is hit or makes a sound.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;

public class ArmorStand {
    private final Location location; final List<Player> passengers = new ArrayList<>(); private final List<String> tags = new ArrayList<>(); private boolean invisible, marker, dead;
    public ArmorStand(Location location) { this.location = location; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public void setMarker(boolean marker) { this.marker = marker; }
    public void setGravity(boolean gravity) {}
    public void setInvulnerable(boolean invulnerable) {}
    public void setSilent(boolean silent) {}
    public boolean addScoreboardTag(String tag) { return tags.add(tag); }
    /**
     * No mount event is fired here, unlike Paper.
     */
    public boolean addPassenger(Player player) { player.vehicle = this; return passengers.add(player); }
    public boolean isDead() { return dead; }
    public void remove() { List.copyOf(passengers).forEach(Player::leaveVehicle); dead = true; location.getWorld().entities.remove(this); }
    @Override public String toString() { return location + (invisible ? " invisible" : "") + (marker ? " marker" : "") + " " + tags; }
}
