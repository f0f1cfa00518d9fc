// Stand-in for the Greenfoot engine's Greenfoot class: random numbers, the click that the host hands
// on for one act cycle, and stop().
package greenfoot;

import java.util.Random;

public class Greenfoot
{
    private static final Random random = new Random();
    /** The actor clicked, for the act cycle after the click. */
    static Actor clicked;
    static boolean stopped;

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    public static boolean mouseClicked(Object obj)
    {
        return obj == clicked;
    }

    public static void stop()
    {
        stopped = true;
    }
}
