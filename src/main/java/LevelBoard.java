import greenfoot.Actor;

/**
 * Display whose image Board.showLevel redraws with the level number.
 */
public class LevelBoard extends Actor
{

    /**
     * Act - do whatever the LevelBoard wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
