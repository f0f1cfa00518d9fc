/*
 * Each Card is one tile of the puzzle, drawn from a slice of the level's image or, for card 9,
 * from the blank image. A click looks up the card's position in Board.cardPos. If a neighbouring
 * position holds card 9, it stores that position in changPos, stores the card's number in oldnum
 * and sets change. Board.act consumes these statics and clears change.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class Card extends Actor
{
    public int num,pos;
    public int tmp;
    public static int changPos;
    public static int oldnum;
    public static boolean change;

    public Card(int n)//绘制卡片
    {
        num = n;
        draw();
    }
    public void act()
    {
        if(Greenfoot.mouseClicked(this))
        {
            check();
            // changPos 0 means no adjacent blank, so clicking a card away from the blank, or the
            // blank itself, does nothing.
            if(changPos != 0)
            {
                oldnum=num;
                change = true;
            }

        }
    }

    public void check()//检查卡片块是否与“9”块相邻
    {
        pos = Board.cardPos[num-1];
        changPos = 0;
        // Each case lists only the orthogonal neighbours in the row-by-row layout. Card 9 occurs
        // once, so at most one if per case fires. For example, at position 5 with cardNum[1]==9,
        // changPos becomes 2.
        switch(pos)
        {
            case 1://当前块在游戏盘面第一格
            if(Board.cardNum[1] == 9) changPos = 2;
            if(Board.cardNum[3] == 9) changPos = 4;
            break;

            case 2://当前块在游戏盘面第二格
            if(Board.cardNum[0] == 9) changPos = 1;
            if(Board.cardNum[2] == 9) changPos = 3;
            if(Board.cardNum[4] == 9) changPos = 5;
            break;

            case 3://当前块在游戏盘面第三格
            if(Board.cardNum[1] == 9) changPos = 2;
            if(Board.cardNum[5] == 9) changPos = 6;
            break;

            case 4://当前块在游戏盘面第四格
            if(Board.cardNum[0] == 9) changPos = 1;
            if(Board.cardNum[4] == 9) changPos = 5;
            if(Board.cardNum[6] == 9) changPos = 7;
            break;

            case 5://当前块在游戏盘面正中间
            if(Board.cardNum[1] == 9) changPos = 2;
            if(Board.cardNum[3] == 9) changPos = 4;
            if(Board.cardNum[5] == 9) changPos = 6;
            if(Board.cardNum[7] == 9) changPos = 8;
            break;

            case 6://当前块在游戏盘面第六格
            if(Board.cardNum[2] == 9) changPos = 3;
            if(Board.cardNum[4] == 9) changPos = 5;
            if(Board.cardNum[8] == 9) changPos = 9;
            break;

            case 7://当前块在游戏盘面第七格
            if(Board.cardNum[3] == 9) changPos = 4;
            if(Board.cardNum[7] == 9) changPos = 8;
            break;

            case 8://当前块在游戏盘面第八格
            if(Board.cardNum[4] == 9) changPos = 5;
            if(Board.cardNum[6] == 9) changPos = 7;
            if(Board.cardNum[8] == 9) changPos = 9;
            break;

            case 9://当前块在游戏盘面第九格
            if(Board.cardNum[5] == 9) changPos = 6;
            if(Board.cardNum[7] == 9) changPos = 8;
            break;

            default:
            changPos =0;
        }

    }

    protected void draw()//对面板进行绘制，与通关图进行分离
    {
        if(num!=9)
        {
            String fileName="images/cutting/p";//对图片所在路径进行定位
            // Relies on Board.level being updated before the card is built. Card 3 on level 2
            // loads images/cutting/p2_003.png.
            fileName=fileName+Board.level;
            fileName=fileName+"_00";
            fileName=fileName+num;//同一序号，不同图片
            fileName=fileName+".png";
            setImage(new GreenfootImage(fileName));
        }else
        {
            setImage("9.png");
        }
    }

    public int getNum()
    {
        return num;
    }
}
