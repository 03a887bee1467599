package com.galteno.server.serialization;

public class SerializationException extends RuntimeException{
  
  /**
   * Constructs a new {@code SerializationException} with the specified detail message. The cause is not initialized, and may
   * subsequently be initialized by a call to {@link #initCause}.
   *
   * @param message
   *          the detail message. The detail message is saved for later retrieval by the {@link #getMessage()} method.
   */
  private SerializationException(final String message) {
    super(message);
  }

  /**
   * Constructs a new {@code SerializationException} with the specified detail message and cause.
   * <p>
   * Note that the detail message associated with {@code cause} is <i>not</i> automatically incorporated into this exception's
   * detail message.
   *
   * @param message
   *          the detail message. The detail message is saved for later retrieval by the {@link #getMessage()} method.
   *
   * @param cause
   *          the cause. A <tt>null</tt> value is permitted, and indicates that the cause is nonexistent or unknown.
   */
  public SerializationException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
