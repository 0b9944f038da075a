package buxi.util;

/**
 * Ouvinte de um painel de chat.
 */
public interface IChatListener
{
	/** Uma linha foi digitada e enviada. */
	void receiveChatMessage(String msg);

	/** O usuário está digitando. */
	void typed();

	/** O usuário parou de digitar. */
	void stoppedTyping();
}
