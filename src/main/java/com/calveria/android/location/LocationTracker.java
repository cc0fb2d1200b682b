package com.calveria.android.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.telephony.ConfigHolder;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.LazyProfileHolder;
import unnamed.Preconditions;
import kotlin.jvm.functions.Function0;
import unnamed.ResultUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class LocationTracker
{

  private final Context context;

  private final ConfigHolder listener;

  private final Mutex mutex;

  private final Lazy lazyProvider;

  private Location lastLocation;

  static
  {
    new ConstructorMarker( ( byte ) 0 );
  }

  public LocationTracker( Context context , ConfigHolder listener )
  {
    this.context = context;
    this.listener = listener;
    mutex = MutexKt.Mutex(false);

    final class ProviderFactory extends Lambda implements Function0
    {
      private LocationTracker owner;

      public ProviderFactory( LocationTracker owner )
      {
        super( 0 );
        this.owner = owner;
      }

      @Override
      public final Object invoke()
      {
        boolean fusedAvailable = ShieldDeviceUtils.isPlayServicesAvailable( LocationTracker.getContext( this.owner ) );
        LocationTracker tracker = this.owner;
        if( fusedAvailable )
        {
          return new FusedLocationSource( LocationTracker.getContext( tracker ) );
        }
        return new LocationManagerSource( LocationTracker.getContext( tracker ) );
      }
    }

    ProviderFactory providerFactory = new ProviderFactory( this );
    lazyProvider = new LazyProfileHolder( providerFactory );
  }

  public static final Context getContext( LocationTracker tracker )
  {
    return tracker.context;
  }

  // Decodes an obfuscated string literal
  public static String decodeString( String s )
  {
    StringBuilder builder = new StringBuilder();
    char key = '\udc81';
    for( int i = 0 ; i < s.length() ; i++ )
    {
      key = ( char ) ( key >> 1 | ( char ) ( ( key >> 2 ^ key ^ key >> 3 ^ key >> 5 ) & 1 ) << 15 );
      builder.append( ( char ) ( s.charAt( i ) ^ key ) );
    }
    return builder.toString();
  }

  public final Object describeLocation( Function1 onError , Continuation completion )
  {
    try
    {
      LocationTracker tracker = this;
      DescribeLocationContinuation continuation;
      resolved:
      {
        if( completion instanceof DescribeLocationContinuation )
        {
          continuation = ( DescribeLocationContinuation ) completion;
          int pending = continuation.label;
          if( ( pending & Integer.MIN_VALUE ) != 0 )
          {
            continuation.label = pending - Integer.MIN_VALUE;
            break resolved;
          }
        }
        continuation = new DescribeLocationContinuation( completion );
      }

      Object result = continuation.result;
      int label = continuation.label;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Mutex lock;
      Object outcome;
      fetched:
      {
        Throwable failure;
        failed:
        {
          resumed:
          {
            if( label != 0 )
            {
              if( label != 1 )
              {
                if( label == 2 )
                {
                  lock = ( Mutex ) continuation.mutex;
                  onError = ( Function1 ) continuation.onError;
                  tracker = ( LocationTracker ) continuation.tracker;
                  try
                  {
                    ResultKt.throwOnFailure( result );
                    break resumed;
                  }
                  catch( Throwable error )
                  {
                    failure = error;
                    break failed;
                  }
                }
                Preconditions.fail( decodeString( "" ) );
                return null;
              }
              lock = ( Mutex ) continuation.mutex;
              onError = ( Function1 ) continuation.onError;
              tracker = ( LocationTracker ) continuation.tracker;
              ResultKt.throwOnFailure( result );
            }
            else
            {
              ResultKt.throwOnFailure( result );
              if( !ShieldDeviceUtils.hasPermission( context , decodeString( "" ) )
                      && !ShieldDeviceUtils.hasPermission( context , decodeString( "" ) ) )
              {
                return decodeString( "" );
              }

              if( !ShieldDeviceUtils.isLocationEnabled( context ) )
              {
                return decodeString( "" );
              }
              lock = mutex;
              continuation.tracker = this;
              continuation.onError = onError;
              continuation.mutex = lock;
              continuation.label = 1;
              if( lock.lock( null , continuation ) == suspended )
              {
                return suspended;
              }
            }

            try
            {
              LocationWaiter source = ( LocationWaiter ) tracker.lazyProvider.getValue();
              continuation.tracker = tracker;
              continuation.onError = onError;
              continuation.mutex = lock;
              continuation.label = 2;
              result = source.awaitLocation( 5000L , continuation );
              if( result == suspended )
              {
                return suspended;
              }
            }
            catch( Throwable error )
            {
              failure = error;
              break failed;
            }
          }

          try
          {
            outcome = ( Pair ) result;
            break fetched;
          }
          catch( Throwable error )
          {
            failure = error;
          }
        }

        try
        {
          outcome = new kotlin.Result.Failure( failure );
        }
        catch( Throwable error )
        {
          lock.unlock( null );
          throw error;
        }
      }

      String description;
      try
      {
        Throwable exception = ResultUtils.exceptionOrNull( outcome );
        Pair pair = ( Pair ) ( exception != null ? new Pair<>( null , exception ) : outcome );
        Throwable locationError = ( Throwable ) pair.getSecond();
        if( locationError != null )
        {
          onError.invoke( locationError );
        }

        Location location = ( Location ) pair.getFirst();
        if( location != null )
        {
          Location previous = tracker.lastLocation;
          if( previous != null && previous.isFromMockProvider() != location.isFromMockProvider() )
          {
            tracker.listener.refresh();
          }

          tracker.lastLocation = location;
          String format = decodeString( "" );
          description = String.format( Locale.ENGLISH , format , Arrays.copyOf( new Object[] {
                  Double.valueOf( location.getLatitude() ) , Double.valueOf( location.getLongitude() ) ,
                  Double.valueOf( location.getAltitude() ) , Float.valueOf( location.getSpeed() ) ,
                  Float.valueOf( location.getAccuracy() ) , Float.valueOf(
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? location.getVerticalAccuracyMeters() : 0.0F )
          } , 6 ) );
        }
        else
        {
          description = decodeString( "" );
        }
      }
      catch( Throwable error )
      {
        lock.unlock( null );
        throw error;
      }

      lock.unlock( null );
      return description;
    }
    catch( Throwable undeclared )
    {
      throw sneakyThrow( undeclared );
    }
  }

  public final Object isMockLocation( Continuation completion )
  {
    LocationTracker tracker = this;
    IsMockLocationContinuation continuation;
    resolved:
    {
      if( completion instanceof IsMockLocationContinuation )
      {
        continuation = ( IsMockLocationContinuation ) completion;
        int pending = continuation.label;
        if( ( pending & Integer.MIN_VALUE ) != 0 )
        {
          continuation.label = pending - Integer.MIN_VALUE;
          break resolved;
        }
      }
      continuation = new IsMockLocationContinuation( completion );
    }

    Object result = continuation.result;
    int label = continuation.label;
    boolean mock = true;
    waiting:
    {
      int waited;
      if( label != 0 )
      {
        if( label != 1 )
        {
          Preconditions.fail( decodeString( "" ) );
          return null;
        }
        int previousWait = continuation.waited;
        tracker = ( LocationTracker ) continuation.tracker;
        ResultKt.throwOnFailure( result );
        waited = previousWait + 100;
        if( waited == 1500 )
        {
          break waiting;
        }
      }
      else
      {
        ResultKt.throwOnFailure( result );
        if( !ShieldDeviceUtils.hasPermission( context , decodeString( "" ) ) && !ShieldDeviceUtils
                .hasPermission( context , decodeString( "" ) ) || !ShieldDeviceUtils.isLocationEnabled( context ) )
        {
          mock = false;
          return mock;
        }

        Location last = this.lastLocation;
        if( last != null )
        {
          mock = last.isFromMockProvider();
          return mock;
        }

        waited = 0;
      }

      // Polls every 100 ms until a location arrives or 1500 ms have passed
      do
      {
        if( tracker.lastLocation != null )
        {
          break;
        }

        continuation.tracker = tracker;
        continuation.waited = waited;
        continuation.label = 1;
        Object delayed = DelayKt.delay( 100L , continuation );
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if( delayed == suspended )
        {
          return suspended;
        }

        waited += 100;
      }
      while( waited != 1500 );
    }

    Location last = tracker.lastLocation;
    if( last == null || !last.isFromMockProvider() )
    {
      mock = false;
    }

    return mock;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
  {
    throw ( T ) thrown;
  }

  public final class DescribeLocationContinuation extends ContinuationImpl
  {

    Object result;

    Object onError;

    Object tracker;

    Object mutex;

    int label;

    public DescribeLocationContinuation( Continuation completion )
    {
      super( completion );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return describeLocation( null , this );
    }
  }

  public final class IsMockLocationContinuation extends ContinuationImpl
  {

    Object result;

    Object tracker;

    int waited;

    int label;

    public IsMockLocationContinuation( Continuation completion )
    {
      super( completion );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return isMockLocation( this );
    }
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
}
