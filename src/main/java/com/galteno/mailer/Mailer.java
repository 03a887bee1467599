package com.galteno.mailer;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends mails through javax.mail to the SMTP server at host and port (settings mail.host, mail.port).
 */
public class Mailer {

	private String host;
	private int port;
	private String from;

	/**
	 * Sends the mail, its body as HTML or as plain text, from the given sender or, when null, from the
	 * configured one.
	 */
	public void sendEmail(Email email, boolean html, String sender) throws MessagingException {
		Properties properties = new Properties();
		properties.put("mail.smtp.host", host);
		properties.put("mail.smtp.port", String.valueOf(port));
		MimeMessage message = new MimeMessage(Session.getInstance(properties));
		message.setFrom(new InternetAddress(sender != null ? sender : from));
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(email.getTo()));
		if (email.getBcc() != null && !email.getBcc().isEmpty()) {
			message.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(email.getBcc()));
		}
		message.setSubject(email.getSubject(), "UTF-8");
		if (html) {
			message.setText(email.getBody(), "UTF-8", "html");
		} else {
			message.setText(email.getBody(), "UTF-8");
		}
		Transport.send(message);
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setFrom(String from) {
		this.from = from;
	}
}
