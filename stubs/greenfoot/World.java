// Stand-in for the Greenfoot engine's World: a grid of cells holding actors in the order added;
// only the members that the game calls, and what the host reads.
package greenfoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class World
{
    final int width, height, cellSize;
    final List<Actor> actors = new ArrayList<>();

    public World(int worldWidth, int worldHeight, int cellSize)
    {
        this.width = worldWidth;
        this.height = worldHeight;
        this.cellSize = cellSize;
    }

    public void act()
    {
    }

    public void addObject(Actor object, int x, int y)
    {
        object.world = this;
        object.x = x;
        object.y = y;
        actors.add(object);
    }

    public void removeObject(Actor object)
    {
        actors.remove(object);
        object.world = null;
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor object : objects)
        {
            removeObject(object);
        }
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors)
        {
            if (cls.isInstance(actor))
            {
                found.add(cls.cast(actor));
            }
        }
        return found;
    }
}
