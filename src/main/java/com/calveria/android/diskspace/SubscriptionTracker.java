package com.calveria.android.diskspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.calveria.android.internal.ConfigStore;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.telephony.ConfigHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import unnamed.CollectionUtils;
import unnamed.Mixer;
import unnamed.PairMapBuilder;
import unnamed.ReceiverCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTracker
{

  private final Context context;

  private final Function0 snapshotCallback;

  private final LinkedHashMap<String , List<Map<String , String >>> cache;

  private final SimStateReceiver simStateReceiver;

  static
  {
    new ConstructorMarker( ( byte ) 0 );
  }

  public SubscriptionTracker( Context context , final ConfigHolder callback )
  {
    this.context = context;
    cache = new LinkedHashMap<> ();
    final class SnapshotReporter extends Lambda implements Function0
    {
      private SubscriptionTracker owner;

      private ConfigHolder callback;

      public SnapshotReporter( SubscriptionTracker owner , ConfigHolder callback )
      {
        super( 0 );
        this.owner = owner;
        this.callback = callback;
      }

      @Override
      public final Object invoke()
      {
        Map snapshot = SubscriptionTracker.querySubscriptionsOf( owner );
        if( snapshot != null )
        {
          SubscriptionTracker tracker = owner;
          ConfigHolder holder = callback;
          // Drops one cached snapshot once more than two are held
          if( SubscriptionTracker.getCache( tracker ).size() > 2 )
          {
            SubscriptionTracker.getCache( tracker ).remove( CollectionUtils.first( ( Iterable ) SubscriptionTracker.getCache( tracker ).keySet() ) );
          }

          SubscriptionTracker.getCache( tracker ).putAll( snapshot );

          Object json;
          try
          {
            json = SettingsHelper.mapToJson( SubscriptionTracker.getCache( tracker ) );
          }
          catch( Throwable error )
          {
            json = new kotlin.Result.Failure( error );
          }

          String value = null;
          if( !( json instanceof kotlin.Result.Failure ) )
          {
            value = ( String ) json;
          }

          if( value != null )
          {
            ConfigStore.getInstance().info( "".concat( value ) , new Object[ 0 ] );
            Map<String , String> payload = new HashMap<>();
            payload.put( "" , value );
            holder.setConfig( payload );
          }
        }

        return Unit.INSTANCE;
      }
    }
    final SnapshotReporter reporter = new SnapshotReporter( this , callback );
    snapshotCallback = reporter;
    simStateReceiver = new SimStateReceiver( snapshotCallback );
    if( ShieldDeviceUtils.hasSelfPermission( context , decodeString( "" ) ) )
    {
      ReceiverCompat.registerReceiver( context , simStateReceiver , new IntentFilter( decodeString(
              "" ) ) , 2 );
    }

    Map<String , List<Map<String , String >>> initial = querySubscriptions();
    if( initial != null )
    {
      cache.putAll( initial );
    }
  }


  private final Map<String , List<Map<String , String >>> querySubscriptions()
  {
    try
    {
      if( ShieldDeviceUtils.hasSelfPermission( context , decodeString( "" ) ) && Build.VERSION.SDK_INT >= 22 )
      {
        SubscriptionManager manager = ( SubscriptionManager ) ShieldDeviceUtils.getService( context , decodeString( "" ) );
        if( manager != null )
        {
          Map<String , List<Map<String , String >>> snapshot = new LinkedHashMap<>();
          List<Map<String , String>> entries = new ArrayList<>();
          List<SubscriptionInfo> activeSubscriptions = manager.getActiveSubscriptionInfoList();
          if( activeSubscriptions != null )
          {
            for( SubscriptionInfo info : activeSubscriptions )
            {
              entries.add( PairMapBuilder.mapOf( new Pair[] {
                      new Pair<>( decodeString( "" ) , info.getIccId() ) ,
                      new Pair<>( decodeString( "" ) , String.valueOf( info.getSimSlotIndex() ) ) ,
                      new Pair<>( decodeString( "" ) , String.valueOf( info.getSubscriptionId() ) ) ,
                      new Pair<>( decodeString( "" ) , info.getCarrierName().toString() ) } ) );
            }
          }

          snapshot.put( String.valueOf( System.currentTimeMillis() ) , entries );
          return snapshot;
        }
      }
    }
    catch( Exception ignored )
    {
    }

    return null;
  }

  public static final Map querySubscriptionsOf( SubscriptionTracker tracker )
  {
    return tracker.querySubscriptions();
  }

  public static final LinkedHashMap getCache( SubscriptionTracker tracker )
  {
    return tracker.cache;
  }

  // Decodes an obfuscated string literal
  public static String decodeString( String s )
  {
    StringBuilder builder = new StringBuilder();
    for( int i = 0 ; i < s.length() ; i++ )
    {
      char c = s.charAt( i );
      int inverted = ~c;
      builder.append( ( char ) Mixer.mix( c + 0x1589 + 1 , inverted | ~0x1589 , 0x1589 + c ,
              0x1589 + c + 1 + ( ~0x1589 | inverted ) ) );
    }
    return builder.toString();
  }

  public static final class ConstructorMarker
  {

    public ConstructorMarker( byte marker )
    {
      this();
    }

    private ConstructorMarker()
    {
      super();
    }
  }

  public static final class SimStateReceiver extends BroadcastReceiver
  {


    private final Function0 onSimChanged;

    public SimStateReceiver( Function0 onSimChanged )
    {
      this.onSimChanged = onSimChanged;
    }

    @Override
    public final void onReceive( Context context , Intent intent )
    {
      if( intent != null && Intrinsics.areEqual( intent.getAction() , "" ) )
      {
        String state = intent.getStringExtra( "" );
        if( state != null )
        {
          if( state.hashCode() == 77848963 && state.equals( "" ) )
          {
            this.onSimChanged.invoke();
          }
        }
      }
    }
  }
}
