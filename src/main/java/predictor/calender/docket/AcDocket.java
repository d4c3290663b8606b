/*
 * Runs the notebook's main screen: a ViewPager of five FragmentDocketTab pages, five tab buttons
 * that jump to a page, a white cursor bar that slides under the selected tab, and a four-item ray
 * menu that opens an editor activity for a new entry. When an editor returns RESULT_OK, its
 * "whitch" extra picks the tab to update, and refreshData reloads the affected tab that is on
 * screen while marking the others to reload when next shown.
 */
package predictor.calender.docket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calender.adapter.CalViewPagerAdapter;
import predictor.floatbutton.RayMenu;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;

/**
 * 记事本首页
 */
public class AcDocket extends FragmentActivity
{
	/**
	 * Request code for every ray menu launch; onActivityResult checks only resultCode, not the
	 * request code.
	 */
	public static final int CREATE_DOC = 101 ;
	public static final int EDIT_DOC = 100 ;
	private TitleBarView title ;
	private ViewPager vpDocket ;
	private List<FragmentDocketTab> mFragments = new ArrayList<FragmentDocketTab>() ;
	private CalViewPagerAdapter pagerAdapter ;
	private Button btnFirst ;
	private Button btnSecond ;
	private Button btnThree ;
	private Button btnFour ;
	private Button btnFive ;

	private View cursor ;
	/**
	 * Left x offsets, in pixels, of the five tab slots; curPage holds the index of the selected
	 * page and starts at 0.
	 */
	private int[] pos = new int[5] ;
	private int curPage ;
	private RelativeLayout rlCursor ;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );  
		setContentView( R.layout.ac_docket ) ;  
		findView() ;
		InitView() ;
	}

	@Override
	protected void onStart()  //每次进入此界面，都会执行该方法
	{
		super.onStart() ;
		setNavigation() ;
	}
	
	private void findView()
	{
		vpDocket = (ViewPager) findViewById( R.id.vpDocket ) ;
		rlCursor = (RelativeLayout) findViewById( R.id.rlCursor ) ;
	}

	private void InitView()
	{
		initTitle() ;
		initCursor() ;

		// Keeps one page on each side of the current one alive. Indices 0 to 4 here are the same
		// indices that refreshData and pos use.
		vpDocket.setOffscreenPageLimit( 1 ) ;
		mFragments.add( FragmentDocketTab.newInstance( 0, true ) ) ;
		mFragments.add( FragmentDocketTab.newInstance( 1, false ) ) ;
		mFragments.add( FragmentDocketTab.newInstance( 2, false ) ) ;
		mFragments.add( FragmentDocketTab.newInstance( 3, false ) ) ;
		mFragments.add( FragmentDocketTab.newInstance( 4, false ) ) ;

		pagerAdapter = new CalViewPagerAdapter( getSupportFragmentManager(), mFragments ) ;
		vpDocket.setAdapter( pagerAdapter ) ;
		vpDocket.setOnPageChangeListener( onPageChangeListener ) ;

		initArcMenu() ;
	}

	private void initArcMenu()
	{
		// The label and icon arrays are parallel. Each index also becomes the item's view id and
		// selects ItemClick.clsName, so all three must keep the same order.
		String[] cirTxts = new String[]{
				getString( R.string.doc_ket_count_down ) ,
				getString( R.string.doc_ket_birth ) ,
				getString( R.string.doc_ket_schedule ) ,
				getString( R.string.doc_ket_memo )
		};
		int[] cirMenuIcons = new int[]{
				R.drawable.ic_sandyclock ,
				R.drawable.ic_birth ,
				R.drawable.ic_event ,
				R.drawable.ic_memorandum
		};
		RayMenu rayMenu = (RayMenu) findViewById( R.id.ray_menu );
		int itemCount = cirMenuIcons.length ;
		ItemClick click = new ItemClick() ;

		for( int i = 0; i < itemCount; i++ )
		{
			getLayoutInflater() ;
			View item = LayoutInflater.from( this ).inflate( R.layout.cirle_menu_layout, null ) ;
			ImageView icon = (ImageView) item.findViewById( R.id.icon ) ;
			TextView txt = (TextView) item.findViewById( R.id.txt ) ;

			// This id, 0 to 3, is how ItemClick picks the editor class to open.
			item.setId( i ) ;
			icon.setScaleType( ImageView.ScaleType.FIT_CENTER ) ;
			icon.setImageResource( cirMenuIcons[i] ) ;
			txt.setText( cirTxts[i] ) ;
			rayMenu.addItem( item, click ) ;
		}
	}

	@Override
	protected void onActivityResult(int requestCode , int resultCode , Intent data)
	{
		super.onActivityResult( requestCode, resultCode, data ) ;
		// Only RESULT_OK is handled, and data must then be non-null. A missing "whitch" defaults
		// to 0, which matches no case, so nothing is refreshed.
		if( resultCode == RESULT_OK )
		{
			int current = vpDocket.getCurrentItem() ;
			int whitch = data.getIntExtra( "whitch", 0 ) ;

			// Maps the returned code to a tab: 1 or 2 goes to tab 3, 3 or 4 to tab 4, 5 to tab 2,
			// and 6 to tab 1.
			switch( whitch )
			{
			case 1:
			case 2:
				refreshData( current, 3 ) ;
				break;
			case 3:
			case 4:
				refreshData( current, 4 ) ;
				break;
			case 5:
				refreshData( current, 2 ) ;
				break;
			case 6:
				refreshData( current, 1 ) ;
				break;
			}

		}
	}
	
	/**
	 * Tab 0 and the target tab are both affected. The one on screen reloads at once through
	 * notifyDataShow, and the other gets mHasLoadedOnce set to false so it reloads later. For
	 * example, current 0 with whitch 3 refreshes tab 0 now and flags tab 3. Current 2 with whitch
	 * 3 flags both tabs.
	 */
	private void refreshData( int current, int whitch )
	{
		if( current == whitch )
		{
			mFragments.get( whitch ).notifyDataShow() ;
			mFragments.get( 0 ).mHasLoadedOnce = false ;
		}
		else if( current == 0 )
		{
			mFragments.get( 0 ).notifyDataShow() ;
			mFragments.get( whitch ).mHasLoadedOnce = false ;
		}
		else
		{
			mFragments.get( 0 ).mHasLoadedOnce = false ;
			mFragments.get( whitch ).mHasLoadedOnce = false ;
		}
		
	}

	private void initCursor()
	{		
		btnFirst = (Button) findViewById( R.id.btnFirst ) ;
		btnSecond = (Button) findViewById( R.id.btnSecond ) ;
		btnThree = (Button) findViewById( R.id.btnThree ) ;
		btnFour = (Button) findViewById( R.id.btnFour ) ;
		btnFive = (Button) findViewById( R.id.btnFive ) ;

		CursorClick click = new CursorClick() ;
		btnFirst.setOnClickListener( click ) ;
		btnSecond.setOnClickListener( click ) ;
		btnThree.setOnClickListener( click ) ;
		btnFour.setOnClickListener( click ) ;
		btnFive.setOnClickListener( click ) ;

		DisplayMetrics dm = new DisplayMetrics() ;  //获得屏幕宽度
		AcDocket.this.getWindowManager().getDefaultDisplay().getMetrics( dm ) ;
		int width = dm.widthPixels ;

		pos[0] = 0 ;
		// Integer division: on a 1080 px wide screen each slot is 216 px, so the offsets are 0,
		// 216, 432, 648 and 864.
		pos[1] = width/5 ;
		pos[2] = pos[1]*2 ;
		pos[3] = pos[1]*3 ;
		pos[4] = pos[1]*4 ;

		cursor = new View( this ) ;
		// The cursor is one slot wide and 3 dp tall, pinned to the bottom of rlCursor.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( pos[1], DisplayUtil.dip2px( this, 3 ) ) ;
		params.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM ) ;
		params.bottomMargin = 1 ;
		cursor.setLayoutParams( params ) ;
		cursor.setBackgroundColor( Color.WHITE ) ;
		rlCursor.addView( cursor ) ;
	}

	private void initTitle()
	{
		title = (TitleBarView) findViewById( R.id.title ) ;
		title.setImgLeftIcon( R.drawable.ic_arrow ) ;
		title.setTxtLeft( R.string.doc_ket ) ;
		title.setbtnLeftOnclick( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				AcDocket.this.finish() ;
			}
		} ) ;
	}

	class ItemClick implements View.OnClickListener
	{
		/**
		 * Names are resolved in this activity's package with Class.forName. If a class is not
		 * found, only the stack trace is printed and nothing opens.
		 */
		private String[] clsName = new String[]{
				"AcEditCountDown" ,
				"AcEditBirth" ,
				"AcEditSchedule" ,
				"AcEditMemo"
		};

		@Override
		public void onClick( final View v )
		{
			// The Handler is created on the main thread inside onClick, so the launch runs on it
			// 100 ms later.
			new Handler().postDelayed( new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						Intent intent = new Intent( AcDocket.this, Class.forName( AcDocket.class.getPackage()
								.getName() + "." + clsName[v.getId()] ) ) ;
						intent.putExtra( "from", "create" ) ;
						// The editor receives "create" as its mode and the current date.
						intent.putExtra( "date", new Date() ) ;
						startActivityForResult( intent, CREATE_DOC ) ;
					}
					catch( ClassNotFoundException e )
					{
						e.printStackTrace() ;
					}
				}
			}, 100 ) ;
		}
	}

	class CursorClick implements View.OnClickListener
	{
		@Override
		public void onClick( View v )
		{
			// These buttons only change the page; the cursor animation and visibility hints follow
			// from onPageSelected.
			switch( v.getId() )
			{
			case R.id.btnFirst:
				vpDocket.setCurrentItem( 0 ) ;
				break;
			case R.id.btnSecond:
				vpDocket.setCurrentItem( 1 ) ;
				break;
			case R.id.btnThree:
				vpDocket.setCurrentItem( 2 ) ;
				break;
			case R.id.btnFour:
				vpDocket.setCurrentItem( 3 ) ;
				break;
			case R.id.btnFive:
				vpDocket.setCurrentItem( 4 ) ;
				break;
			}
		}
	}

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()
	{
		@Override
		public void onPageScrolled( int i, float v, int i1 )
		{

		}

		@Override
		public void onPageSelected( int position )
		{
			// The view itself is never moved; fillAfter only keeps it drawn at the end offset. The
			// next animation therefore starts from pos[curPage]. For example, going from page 1 to
			// page 3 at 1080 px moves the cursor from 216 to 648.
			Animation animation = new TranslateAnimation( pos[curPage], pos[position], 0, 0 ) ;
			animation.setFillAfter( true ) ;
			animation.setDuration( 150 ) ;
			cursor.startAnimation( animation ) ;

			// Hides the old page before curPage is overwritten, since curPage must still hold the
			// previous index here.
			mFragments.get( curPage ).setUserVisibleHint( false ) ;
			mFragments.get( position ).setUserVisibleHint( true ) ;
			curPage = position ;
		}

		@Override
		public void onPageScrollStateChanged( int i )
		{

		}
	} ;

	private void setNavigation()
	{
		// Translucent status bars need API 19 or later, so older devices skip the flag. The flag
		// is re-added on every onStart.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
		{
			getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS ) ;
		}
	}
}
