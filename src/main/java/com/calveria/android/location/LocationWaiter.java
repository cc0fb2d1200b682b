package com.calveria.android.location;

import kotlin.coroutines.Continuation;

public interface LocationWaiter
{

  Object awaitLocation( long timeoutMillis , Continuation continuation );
}
