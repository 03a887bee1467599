package app.query2;

/**
 * Holds the object under test, the running result and the latest condition outcome; setValue also
 * clears result.
 */
public final class MatchState
{

    public boolean result = true;

    public boolean current = false;

    public Object value;

    public MatchState()
    {

    }

    public final void setValue(Object object)
    {

        this.value = object;

        result = false;
    }

    private static void reset()
    {

    }

}
