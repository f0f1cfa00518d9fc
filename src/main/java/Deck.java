/*
 * Builds the nine Cards in board order from Board.cardNum and hands them out one at a time to
 * Board.drawCard. For the first deck of a level, when Board.isShuffle is false, it first scrambles
 * the board. It resets both arrays to solved and moves the blank 100 random legal steps, which
 * keeps the puzzle solvable, then rebuilds cardPos from cardNum.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

import java.util.ArrayList;

public class Deck extends Actor
{
    public static ArrayList<Card> cards;
    public int i,j,k,n;
    public static int temp;
    private int random2,random3,random4;
    private int num,pos,tmp,changPos;

    public Deck()//用来存储 Drawing 界面的收集牌列表
    {
        cards=new ArrayList<Card>();
        cards.clear();
        if(!Board.isShuffle)
        {
            shuffle();
            Board.isShuffle = true;
        }

        n=0;
        while(n<9){
            // List index n is position n+1, so the cards come out in position order.
            cards.add(new Card(Board.cardNum[n]));
            n++;
        }

    }

    //洗切牌的业务逻辑
    public void shuffle()
    {

        //把顺序数字填入数组
        for(i=0;i<9;i++)
        {
            Board.cardNum[i]=i+1;
            Board.cardPos[i]=i+1;
        }

        // Starts from the solved order in both arrays, so reversion finds the blank at position 9
        // in cardPos[8], whatever the last game left there.
        reversion();
        //记住牌的原位置
        for(i=0;i<9;i++)
        {
            // Inverse of cardNum: if cardNum[0] is 9, cardPos[8] becomes 1.
            Board.cardPos[Board.cardNum[i]-1]=i+1;
        }
    }

    public Card getCard()
    {

        //如果拼图已经被取完，返回空
        if (getSize() == 0)
        {
            return null;
            //如果没有被取完，则将第一个数字取出
        }
        else
        {
            Card card = cards.get(0);
            cards.remove(card);
            //抓完以后直接删除
            if(getSize()==0)
            {
                // Requires the deck to be in a world, or getWorld returns null; Board adds it
                // before drawing.
                getWorld().removeObject(this);
            }
            return card;
        }
    }

    //牌的大小
    public int getSize() 
    {
        return cards.size();
    }

    public int getPos(int n)
    {
        return Board.cardPos[n-1];
    }

    public void reversion()//打乱拼图
    {
        // The blank's position, which is 9 after shuffle's reset.
        pos=Board.cardPos[8];
        changPos=0;
        for(i=0; i<100; i++){
            // All three numbers are drawn on every step, but each case uses only the one that
            // matches its neighbour count: 2 for corners, 3 for edges and 4 for the centre.
            random2 = Greenfoot.getRandomNumber(2);
            random3 = Greenfoot.getRandomNumber(3);
            random4 = Greenfoot.getRandomNumber(4);
            switch(pos)
            {
                case 1:
                if(random2 == 0) changPos = 2;else changPos = 4;
                break;

                case 2:
                if(random3 == 0) changPos = 1;else if(random3 == 1)changPos = 3; else changPos = 5;
                break;

                case 3:
                if(random2 == 0) changPos = 2;else changPos = 6;
                break;

                case 4:
                if(random3 == 0) changPos = 1;else if(random3 == 1)changPos = 5; else changPos = 7;
                break;

                case 5:
                if(random4 == 0) changPos = 2;else if(random4 == 1)changPos = 4;else if(random4 == 2)changPos = 6;else changPos = 8;
                break;

                case 6:
                if(random3 == 0) changPos = 3;else if(random3 == 1)changPos = 5; else changPos = 9;
                break;

                case 7:
                if(random2 == 0) changPos = 4;else changPos = 8;
                break;

                case 8:
                if(random3 == 0) changPos = 5;else if(random3 == 1)changPos = 7; else changPos = 9;
                break;
                case 9:
                if(random2 == 0) changPos = 6;else changPos = 8;
                break;

                default:
                changPos = 0;
            }
            swap(pos,changPos);
            // The blank now sits at changPos, so the next step moves on from there. cardPos is not
            // kept in step during these moves.
            pos=changPos;
        }
    }

    public void swap(int m,int n)
    {
        tmp= Board.cardNum[m-1];
        Board.cardNum[m-1]=Board.cardNum[n-1];
        Board.cardNum[n-1]=tmp;
    }

}
