import greenfoot.Actor;

/**
 * Marker added once level 8 is solved; it has no behaviour.
 */
public class End extends Actor
{
    /**
     * Act - do whatever the End wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }

}
