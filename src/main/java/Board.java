/*
 * Runs a 3x3 sliding picture puzzle in cells 1..3 of a 5x5 grid, with card 9 as the blank. Static
 * cardNum[p-1] holds the card at position p, numbered 1..9 row by row, and cardPos[k-1] holds the
 * position of card k; Card and Deck read and write both arrays. A click on a Card only sets static
 * flags. act then applies the move, rebuilds the deck and cards from cardNum, and on a solved
 * board advances the level, or ends the game after level 8.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.awt.Font;

public class Board extends World
{
    public Deck deck;
    public int i,j,r,count,temp,n;
    public static int[] cardPos ={1,2,3,4,5,6,7,8,9};  
    public static int[] cardNum={1,2,3,4,5,6,7,8,9};
    private boolean isOver;
    private boolean isAgain;
    public static int level;//记录当前关卡
    public static boolean isShuffle;
    public LevelBoard lBoard;
    public Rule rule;
    /**
     * Constructor for objects of class Board.
     * 
     */
    public Board()
    {
        // Create a new world with 5x5 cells with a cell size of 100x100 pixels.
        super(5, 5, 100); 
        // Statics outlive a world reset, so they are reset here. Both must be set before new Deck,
        // which shuffles only while isShuffle is false and picks card images by level.
        isShuffle = false;
        level = 1;
        deck=new Deck();
        // The deck must already be in the world, because getCard removes it through getWorld after
        // the last card is taken.
        addObject(deck,0,0);
        drawCard();
        Card.change = false;
        addObject(new HelpButton(),0,4);
        lBoard = new LevelBoard();
        addObject(lBoard,4,0);
        showLevel();
        showPass();
    }

    public void drawCard()
    {
        // Row i and column j give position (i-1)*3+j, the same order in which the deck hands out
        // the cardNum entries.
        for(i=1; i<=3; i++)
        {
            for (j=1; j<=3; j++)
            {
                Card card = deck.getCard(); 
                addObject(card,j,i);   
            }
        }
    }
    public void act()
    {
        if(Card.change == true)
        {
            // Moves the clicked card into the blank's position. For example, card 6 at position 2
            // beside the blank at position 5 leaves cardNum[1]=9 and cardNum[4]=6.
            swapNine(cardPos[Card.oldnum - 1],Card.changPos);
            removeObjects(getObjects(Deck.class));
            removeObjects(getObjects(Card.class));
            deck=new Deck();
            addObject(deck,0,0);
            drawCard();
            Card.change = false;
            isOver = checkEnd();
            if(isOver)
            {
                if(level == 8)//当完成最后一关时，出现恭喜您完成拼图游戏，结束。
                {
                    addObject(new End(),3,4);
                    Greenfoot.stop();
                    return;
                } 
                nextLevel();
                showLevel();
                showPass();
            }
        }
    }

    public void showLevel()
    {
        GreenfootImage levelImage = lBoard.getImage();
        levelImage.clear();
        levelImage.setColor(Color.BLUE);
        float fontSize = 20.0f;
        Font font = levelImage.getFont();
        font = font.deriveFont(fontSize);
        levelImage.setFont(font);
        levelImage.drawString("Level:" + level, 0, 40);
    }

    public void showPass()
    {
        String fileName = "images/p";
        fileName = fileName + level;
        fileName = fileName + ".png";
        rule = new Rule();
        rule.setImage(fileName);
        addObject(rule,2,2);
        rule = new Rule();
        rule.setImage("pass.png");
        addObject(rule,2,2);
    }

    public void nextLevel()//执行游戏重置操作
    {
        removeObjects(getObjects(Deck.class));
        removeObjects(getObjects(Card.class));
        // Clearing isShuffle before level++ and new Deck gives a fresh shuffle, drawn with the new
        // level's images.
        isShuffle = false;
        level++;
        deck=new Deck();
        addObject(deck,0,0);
        drawCard();
        Card.change = false;
    }

    public boolean checkEnd()//检查当前游戏界面是否符合获胜条件
    {
        boolean isSame = true;//初始化当两个游戏盘面相同
        for(i = 0; i < 9; i++)
        {
            if(cardNum[i] != i+1)
            {
                isSame =false;
                break;
            }
        }
        return isSame;
    }

    public void swapNine(int m,int n)
    {
        int tmp;
        tmp = cardNum[m-1];
        cardNum[m-1] = cardNum[n-1];
        cardNum[n-1] = tmp;
        tmp = cardPos[m-1];
        cardPos[m-1] = cardPos[n-1];
        cardPos[n-1] = tmp;
        for(int i = 0; i < 9; i++)
        {
            // Rebuilds cardPos as the inverse of cardNum.
            cardPos[cardNum[i]-1] = i+1;
        }
    }
}
