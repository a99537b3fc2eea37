// Stand-in for the Paper API: a name and the armor stands in it.
package org.bukkit;

import java.util.*;
import java.util.function.Consumer;
import org.bukkit.entity.ArmorStand;

public class World {
    private final String name; public final List<Object> entities = new ArrayList<>();
    public World(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * Armor stands only, unlike Paper.
     */
    public <T> T spawn(Location location, Class<T> type, Consumer<? super T> setup) { T entity = type.cast(new ArmorStand(location)); setup.accept(entity); entities.add(entity); return entity; }
}
