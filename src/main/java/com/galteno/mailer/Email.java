package com.galteno.mailer;

/**
 * A mail to send with {@link Mailer}: subject, recipient, blind copy (none when null or empty) and body.
 */
public class Email {

	private String subject;
	private String to;
	private String bcc;
	private String body;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getBcc() {
		return bcc;
	}

	public void setBcc(String bcc) {
		this.bcc = bcc;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
