/*
 * Stock row in a report list that adds three TextViews, m_text52High, m_text52Low and
 * m_textVolume, to the base row. setView binds the row view, sets the night-skin binding variable
 * and looks up the three views. setReport then fills them from an ItemReport.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.ixnelia.quotes.R;

public class StockReportItemView extends ReportItemBase
{
	public TextView m_text52High;
	public TextView m_text52Low;
	public TextView m_textVolume;

	public StockReportItemView(Context context, String parser)
	{
		super(parser, context);
	}

	/**
	 * The TextViews are looked up in setView, so setView must already have run on this object;
	 * until then they are null when passed to the setters.
	 */
	@Override
	public void setReport(ItemReport itemReport, int index)
	{
		super.setReport(itemReport, index);
		setTopPriceData();
		set52ZG(m_text52High, itemReport.m_h52);
		set52ZD(m_text52Low, itemReport.m_l52);
		setCJL(m_textVolume, itemReport.m_shares);
	}

	@Override
	public void setView(boolean isSelected, View view, int itemPos)
	{
		super.setView(isSelected, view, itemPos);
		ViewDataBinding databinding = DataBindingUtil.bind(view);
		if (databinding != null)
           	databinding.setVariable(BindingVariables.nightSkin, BaseConfig.IS_NIGHT_SKIN);
		m_text52High = (TextView)view.findViewById(R.id.tv_52zg);
		m_text52Low = (TextView)view.findViewById(R.id.tv_52zd);
		m_textVolume = (TextView)view.findViewById(R.id.tv_cjl);
	}
	
}
