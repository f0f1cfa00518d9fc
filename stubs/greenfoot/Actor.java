// Stand-in for the Greenfoot engine's Actor: only the members that the game calls, and the position
// and image that the host draws.
package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public abstract class Actor
{
    /** The scenario file, which names the world to open and each class's image. */
    static final Properties project = new Properties();
    static
    {
        try (InputStream in = Actor.class.getClassLoader().getResourceAsStream("project.greenfoot"))
        {
            project.load(in);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    World world;
    int x, y;
    private GreenfootImage image;

    public Actor()
    {
        String name = project.getProperty("class." + getClass().getName() + ".image");
        if (name != null)
        {
            image = new GreenfootImage(name);
        }
    }

    public void act()
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public void setImage(String filename)
    {
        setImage(new GreenfootImage(filename));
    }
}
