/*
 * Wraps a list of WinResultB prize draw entries and extends no base class; SignInP nests it as
 * draw_histories.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.WinResultB;

import java.util.List;

public class WinResultP
{
    private List<WinResultB> draw_prize_histories;

    public List<WinResultB> getDraw_prize_histories()
    {
        return draw_prize_histories;
    }

    public void setDraw_prize_histories(List<WinResultB> draw_prize_histories)
    {
        this.draw_prize_histories = draw_prize_histories;
    }
}
