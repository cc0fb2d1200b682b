package unnamed;

public interface ResultCallback
{
    void onResult(ResultSource source, ResultPayload payload);
}
