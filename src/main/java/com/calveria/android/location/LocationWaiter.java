package com.calveria.android.location;

import unnamed.CoroutineContinuation;

public interface LocationWaiter
{

  Object awaitLocation( long timeoutMillis , CoroutineContinuation continuation );
}
