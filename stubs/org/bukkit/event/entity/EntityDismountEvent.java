// Stand-in for the Paper API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDismountEvent extends Event {
    private final Object entity;
    /**
     * Lacks the seat being left, which Bukkit gives through getDismounted.
     */
    public EntityDismountEvent(Object entity) { this.entity = entity; }
    public Object getEntity() { return entity; }
}
