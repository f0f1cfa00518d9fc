import greenfoot.Actor;
import greenfoot.Greenfoot;

public class HelpButton extends Actor
{
    private boolean isShow = false;
    public Rule rule;
    /**
     * Act - do whatever the HelpButton wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Each click adds another full picture of the current level over the centre; one click on
        // any Rule clears them all.
        if(Greenfoot.mouseClicked(this))
        {
            String fileName = "images/p";
            fileName = fileName + Board.level;
            fileName = fileName + ".png";
            rule = new Rule();
            rule.setImage(fileName);
            getWorld().addObject(rule,2,2);
        }
    }    
}
