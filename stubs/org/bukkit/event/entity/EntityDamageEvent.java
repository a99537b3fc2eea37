// Stand-in for the Paper API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    private final Object entity;
    /**
     * No cause or damage amount, unlike Bukkit.
     */
    public EntityDamageEvent(Object entity) { this.entity = entity; }
    public Object getEntity() { return entity; }
}
