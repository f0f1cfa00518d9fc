import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

public class Rule extends Actor
{
    /**
     * Act - do whatever the Rule wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // A click on any overlay removes every Rule in the world, so stacked overlays clear
        // together.
        if(Greenfoot.mouseClicked(this))
        {
            World w = getWorld();
            w.removeObjects(w.getObjects(Rule.class));
        }
    }    
}
