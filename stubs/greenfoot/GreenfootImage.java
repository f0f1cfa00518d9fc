// Stand-in for the Greenfoot engine's GreenfootImage: a PNG loaded from the classpath, which the
// game may clear and draw text on.
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    private final BufferedImage image;
    private Color color = Color.BLACK;
    private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);

    /** Looks the file up under images/ first, then as given. */
    public GreenfootImage(String filename)
    {
        ClassLoader loader = GreenfootImage.class.getClassLoader();
        URL url = loader.getResource("images/" + filename);
        if (url == null)
        {
            url = loader.getResource(filename);
        }
        if (url == null)
        {
            throw new IllegalArgumentException("Could not find image: " + filename);
        }
        try
        {
            image = ImageIO.read(url);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Could not load image: " + filename, e);
        }
    }

    public BufferedImage getAwtImage()
    {
        return image;
    }

    /** Makes every pixel transparent. */
    public void clear()
    {
        Graphics2D g = image.createGraphics();
        g.setComposite(AlphaComposite.Clear);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
    }

    /**
     * This takes java.awt.Color, whereas the public GreenfootImage.setColor takes greenfoot.Color.
     */
    public void setColor(Color color)
    {
        this.color = color;
    }

    public Font getFont()
    {
        return font;
    }

    public void setFont(Font font)
    {
        this.font = font;
    }

    public void drawString(String string, int x, int y)
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.setFont(font);
        g.drawString(string, x, y);
        g.dispose();
    }
}
