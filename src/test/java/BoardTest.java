import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import greenfoot.GreenfootImage;
import org.junit.jupiter.api.Test;

class BoardTest
{
    private Board board = new Board();

    @Test
    void startDealsASolvableLevelOneUnderThePicture()
    {
        assertDealt();
        assertEquals(1, Board.level);
        assertTrue(Arrays.stream(pixels(board.lBoard.getImage())).anyMatch(argb -> argb != 0));
        assertEquals(2, board.getObjects(Rule.class).size());
        assertTrue(board.getObjects(Deck.class).isEmpty());
    }

    /** Nine Cards stand in cells (1..3, 1..3) as cardNum says, cardPos is its inverse, and the deal can be solved. */
    private void assertDealt()
    {
        assertEquals(9, board.getObjects(Card.class).size());
        for (Card card : board.getObjects(Card.class))
        {
            assertTrue(card.getX() >= 1 && card.getX() <= 3 && card.getY() >= 1 && card.getY() <= 3);
            int p = (card.getY() - 1) * 3 + card.getX();
            assertEquals(card.num, Board.cardNum[p - 1]);
            assertEquals(p, Board.cardPos[card.num - 1]);
        }
        int inversions = 0;
        for (int a = 0; a < 9; a++)
        {
            for (int b = a + 1; b < 9; b++)
            {
                if (Board.cardNum[a] > Board.cardNum[b]) inversions++;
            }
        }
        int blank = Board.cardPos[8] - 1;
        assertEquals((2 - blank / 3 + 2 - blank % 3) % 2, inversions % 2, "the deal cannot be solved");
    }

    private static int[] pixels(GreenfootImage image)
    {
        BufferedImage awt = image.getAwtImage();
        return awt.getRGB(0, 0, awt.getWidth(), awt.getHeight(), null, 0, awt.getWidth());
    }
}
