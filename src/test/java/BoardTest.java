/*
 * Drives a Board world through the stub Host, where each click lands in the middle of a 100-pixel
 * cell and is followed by two act cycles. After each click it checks Board's static arrays against
 * the Card actors: cardNum gives the card at each position 1..9 in reading order, cardPos gives
 * each card's position, and 9 is the blank. It also checks the actor counts, the level and the
 * pixels of the lBoard image.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import greenfoot.GreenfootImage;
import greenfoot.Host;
import org.junit.jupiter.api.Test;

class BoardTest
{
    /**
     * JUnit creates a new test instance, and so a new Board, for each test, but level, cardNum and
     * cardPos are static and are read through the class.
     */
    private Board board = new Board();

    @Test
    void startDealsASolvableLevelOneUnderThePicture()
    {
        assertDealt();
        assertEquals(1, Board.level);
        // A picture has been drawn if at least one ARGB pixel is not 0, which is fully
        // transparent.
        assertTrue(Arrays.stream(pixels(board.lBoard.getImage())).anyMatch(argb -> argb != 0));
        assertEquals(2, board.getObjects(Rule.class).size());
        assertTrue(board.getObjects(Deck.class).isEmpty());
    }

    @Test
    void clickOnThePictureRemovesItWithPass()
    {
        // The first click on centre position 5 only dismisses the picture, so the deal must stay
        // as it was.
        int[] deal = Board.cardNum.clone();
        clickPosition(5);
        assertTrue(board.getObjects(Rule.class).isEmpty());
        assertArrayEquals(deal, Board.cardNum);
    }

    @Test
    void onlyACardNextToTheBlankSlides()
    {
        clickPosition(5);
        int blank = Board.cardPos[8];
        int[] deal = Board.cardNum.clone();
        // The far corner is never next to the blank: 9 touches only 6 and 8, and 1 touches only 2
        // and 4, so both this click and the click on the blank itself must leave the deal
        // unchanged.
        clickPosition(blank <= 4 ? 9 : 1);
        clickPosition(blank);
        assertArrayEquals(deal, Board.cardNum);

        // Takes a horizontal neighbour: the left one when the blank is in the right column, for
        // example blank 6 gives 5, and the right one otherwise.
        int next = blank % 3 == 0 ? blank - 1 : blank + 1;
        int card = Board.cardNum[next - 1];
        clickPosition(next);
        assertEquals(card, Board.cardNum[blank - 1]);
        assertEquals(9, Board.cardNum[next - 1]);
        assertEquals(blank, Board.cardPos[card - 1]);
        assertEquals(next, Board.cardPos[8]);
        assertDealt();
    }

    @Test
    void helpButtonShowsThePictureUntilItIsClicked()
    {
        clickPosition(5);
        click(0, 4);
        assertEquals(1, board.getObjects(Rule.class).size());
        clickPosition(5);
        assertTrue(board.getObjects(Rule.class).isEmpty());
    }

    @Test
    void solvingALevelDealsTheNextUnderItsPicture()
    {
        int[] levelOne = pixels(board.lBoard.getImage());
        finishLevel();
        assertEquals(2, Board.level);
        assertFalse(Arrays.equals(levelOne, pixels(board.lBoard.getImage())), "Level:2 is not drawn");
        assertDealt();
        assertEquals(2, board.getObjects(Rule.class).size());
    }

    @Test
    void solvingLevelEightEndsTheGame()
    {
        // Setting the static level directly makes the next solved deal the last one.
        Board.level = 8;
        assertFalse(finishLevel(), "the game goes on");
        assertEquals(8, Board.level);
        End end = board.getObjects(End.class).get(0);
        assertEquals(3, end.getX());
        assertEquals(4, end.getY());
    }

    /** Dismisses the picture, lays a deal one move from solved and clicks the card that solves it; false once the game stops. */
    private boolean finishLevel()
    {
        clickPosition(5);
        // Only the blank and card 8 are swapped, which is its own inverse, so the same array
        // serves as cardPos; clicking card 8 at position 9 moves it into the blank at 8.
        Board.cardNum = new int[] {1, 2, 3, 4, 5, 6, 7, 9, 8};
        Board.cardPos = new int[] {1, 2, 3, 4, 5, 6, 7, 9, 8};
        Card eight = board.getObjects(Card.class).stream().filter(card -> card.num == 8).findFirst().get();
        return click(eight.getX(), eight.getY());
    }

    @Test
    void resetAfterAMoveDealsASolvableLevelOne()
    {
        // Deals are random, so twenty games cover many of them; only a deal with the blank on 9
        // gets a move, by clicking its neighbour 8.
        for (int game = 0; game < 20; game++)
        {
            clickPosition(5);
            if (Board.cardPos[8] == 9) clickPosition(8);
            board = new Board();
            assertEquals(1, Board.level);
            assertDealt();
        }
    }

    /** A click in the middle of cell (x, y), then two act cycles: a Card asks for its move in the first, Board makes it in the second. */
    private boolean click(int x, int y)
    {
        Host.click(board, x * 100 + 50, y * 100 + 50);
        Host.act(board);
        // Returns the second cycle's result, which is false if Greenfoot.stop() ran during it.
        return Host.act(board);
    }

    private boolean clickPosition(int p)
    {
        // Maps reading order to cells, for example p = 6 gives x = 5 % 3 + 1 = 3 and y = 5 / 3 + 1
        // = 2.
        return click((p - 1) % 3 + 1, (p - 1) / 3 + 1);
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
                // The blank takes part as the number 9.
                if (Board.cardNum[a] > Board.cardNum[b]) inversions++;
            }
        }
        int blank = Board.cardPos[8] - 1;
        // A deal is solvable only when the inversion parity equals the parity of the blank's
        // row-plus-column distance from the bottom-right cell; in finishLevel's deal the blank at
        // index 7 is 1 away and there is 1 inversion (9 before 8).
        assertEquals((2 - blank / 3 + 2 - blank % 3) % 2, inversions % 2, "the deal cannot be solved");
    }

    private static int[] pixels(GreenfootImage image)
    {
        BufferedImage awt = image.getAwtImage();
        // Gives one ARGB int per pixel, row by row with a scan size of the width, so two arrays
        // compare equal only when the pictures are identical.
        return awt.getRGB(0, 0, awt.getWidth(), awt.getHeight(), null, 0, awt.getWidth());
    }
}
